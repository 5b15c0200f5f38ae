/*
 * Fills MainActivity's interstitialAds field. injectMembers pulls one InterstitialAds from the
 * stored provider and passes it to the static setter, which the component can also call directly.
 */
package io.github.ralmerex.shadowing;

import dagger.MembersInjector;

import io.github.ralmerex.shadowing.utils.InterstitialAds;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<InterstitialAds> interstitialAdsProvider;

  public MainActivity_MembersInjector(Provider<InterstitialAds> interstitialAdsProvider) {
    this.interstitialAdsProvider = interstitialAdsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<InterstitialAds> interstitialAdsProvider) {
    return new MainActivity_MembersInjector(interstitialAdsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectInterstitialAds(instance, interstitialAdsProvider.get());
  }

  public static void injectInterstitialAds(MainActivity instance,
      InterstitialAds interstitialAds) {
    // Assigns the field directly, so the field must stay non-private for this same-package class
    // to compile.
    instance.interstitialAds = interstitialAds;
  }
}
