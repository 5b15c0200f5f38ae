/*
 * Supplies TranslatorLoader from ViewModelModule.INSTANCE.provideTranslatorLoader, which needs no
 * dependencies. One stateless factory is shared through InstanceHolder, while every get() call
 * asks the module again.
 */
package io.github.ralmerex.shadowing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.ralmerex.shadowing.TranslatorLoader;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideTranslatorLoaderFactory implements Factory<TranslatorLoader> {
  @Override
  public TranslatorLoader get() {
    return provideTranslatorLoader();
  }

  public static ViewModelModule_ProvideTranslatorLoaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranslatorLoader provideTranslatorLoader() {
    // Rejects a null module result with an exception.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideTranslatorLoader());
  }

  // Lazy holder: the single factory is created when create() first touches this class.
  private static final class InstanceHolder {
    private static final ViewModelModule_ProvideTranslatorLoaderFactory INSTANCE = new ViewModelModule_ProvideTranslatorLoaderFactory();
  }
}
