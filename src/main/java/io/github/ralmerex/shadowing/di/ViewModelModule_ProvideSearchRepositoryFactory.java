/*
 * Supplies SearchWordRepository from ViewModelModule.INSTANCE.provideSearchRepository, which takes
 * no inputs. Because the factory has no state, create() hands out one shared factory held in
 * InstanceHolder. get() still calls the module each time.
 */
package io.github.ralmerex.shadowing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.ralmerex.shadowing.SearchWordRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideSearchRepositoryFactory implements Factory<SearchWordRepository> {
  @Override
  public SearchWordRepository get() {
    return provideSearchRepository();
  }

  public static ViewModelModule_ProvideSearchRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchWordRepository provideSearchRepository() {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideSearchRepository());
  }

  // The holder class is initialized by the JVM only on first use, so the shared factory is created
  // lazily and exactly once.
  private static final class InstanceHolder {
    private static final ViewModelModule_ProvideSearchRepositoryFactory INSTANCE = new ViewModelModule_ProvideSearchRepositoryFactory();
  }
}
