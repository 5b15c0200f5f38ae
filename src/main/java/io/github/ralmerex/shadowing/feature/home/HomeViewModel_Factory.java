/*
 * Builds HomeViewModel instances from three providers: a translator loader, a text-to-speech
 * converter and a bookmark repository. create stores the providers in a new factory. Each get call
 * then asks every provider for a value and hands the three to newInstance, which runs the
 * constructor.
 */
package io.github.ralmerex.shadowing.feature.home;

import dagger.internal.Factory;

import io.github.ralmerex.shadowing.TranslatorLoader;
import io.github.ralmerex.shadowing.database.BookmarkRepository;
import io.github.ralmerex.shadowing.utils.TextToSpeechConverter;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Providers are kept rather than values, so each get call fetches its dependencies again.
   */
  private final Provider<TranslatorLoader> translatorLoaderProvider;

  private final Provider<TextToSpeechConverter> ttsConverterProvider;

  private final Provider<BookmarkRepository> repositoryProvider;

  public HomeViewModel_Factory(Provider<TranslatorLoader> translatorLoaderProvider,
      Provider<TextToSpeechConverter> ttsConverterProvider,
      Provider<BookmarkRepository> repositoryProvider) {
    this.translatorLoaderProvider = translatorLoaderProvider;
    this.ttsConverterProvider = ttsConverterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Reads the providers in constructor-argument order and returns a new HomeViewModel on every
    // call. Whether the three dependencies are shared between view models depends on the
    // providers' own scoping.
    return newInstance(translatorLoaderProvider.get(), ttsConverterProvider.get(), repositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<TranslatorLoader> translatorLoaderProvider,
      Provider<TextToSpeechConverter> ttsConverterProvider,
      Provider<BookmarkRepository> repositoryProvider) {
    // No caching happens here: every call returns a fresh factory around the given providers.
    return new HomeViewModel_Factory(translatorLoaderProvider, ttsConverterProvider, repositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model directly, with no
   * providers involved.
   */
  public static HomeViewModel newInstance(TranslatorLoader translatorLoader,
      TextToSpeechConverter ttsConverter, BookmarkRepository repository) {
    return new HomeViewModel(translatorLoader, ttsConverter, repository);
  }
}
