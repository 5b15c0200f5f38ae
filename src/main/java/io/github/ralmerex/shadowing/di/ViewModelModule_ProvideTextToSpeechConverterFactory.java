/*
 * Provides a TextToSpeechConverter by resolving a Context from the injected provider and passing
 * it to ViewModelModule.INSTANCE.provideTextToSpeechConverter. Unlike the no-argument factories in
 * the same module, it needs a provider, so create() builds a new factory rather than sharing one.
 */
package io.github.ralmerex.shadowing.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.ralmerex.shadowing.utils.TextToSpeechConverter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideTextToSpeechConverterFactory implements Factory<TextToSpeechConverter> {
  private final Provider<Context> contextProvider;

  public ViewModelModule_ProvideTextToSpeechConverterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TextToSpeechConverter get() {
    // The Context is fetched anew on each call, and nothing returned by the module is kept.
    return provideTextToSpeechConverter(contextProvider.get());
  }

  public static ViewModelModule_ProvideTextToSpeechConverterFactory create(
      Provider<Context> contextProvider) {
    return new ViewModelModule_ProvideTextToSpeechConverterFactory(contextProvider);
  }

  public static TextToSpeechConverter provideTextToSpeechConverter(Context context) {
    // A null from the module method fails here with an exception.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideTextToSpeechConverter(context));
  }
}
