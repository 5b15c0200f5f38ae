/*
 * Provides InterstitialAds by handing a Context from the injected provider to
 * ActivityModule.INSTANCE.provideInterstitialAds. The factory holds only the provider, so every
 * get() call reaches the module again, and create() returns a new factory each time.
 */
package io.github.ralmerex.shadowing.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.ralmerex.shadowing.utils.InterstitialAds;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityModule_ProvideInterstitialAdsFactory implements Factory<InterstitialAds> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideInterstitialAdsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InterstitialAds get() {
    return provideInterstitialAds(contextProvider.get());
  }

  public static ActivityModule_ProvideInterstitialAdsFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideInterstitialAdsFactory(contextProvider);
  }

  public static InterstitialAds provideInterstitialAds(Context context) {
    // Throws instead of passing on a null result from the module method.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideInterstitialAds(context));
  }
}
