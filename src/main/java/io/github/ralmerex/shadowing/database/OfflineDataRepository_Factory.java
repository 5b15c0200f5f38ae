/*
 * Creates OfflineDataRepository instances by calling its constructor with a BookmarkDao taken from
 * the injected provider. The repository is built directly, with no module method and no null
 * check.
 */
package io.github.ralmerex.shadowing.database;

import dagger.internal.Factory;

import io.github.ralmerex.shadowing.database.dao.BookmarkDao;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfflineDataRepository_Factory implements Factory<OfflineDataRepository> {
  private final Provider<BookmarkDao> daoProvider;

  public OfflineDataRepository_Factory(Provider<BookmarkDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public OfflineDataRepository get() {
    // Each call builds a fresh repository, and the DAO provider is consulted again every time.
    return newInstance(daoProvider.get());
  }

  public static OfflineDataRepository_Factory create(Provider<BookmarkDao> daoProvider) {
    return new OfflineDataRepository_Factory(daoProvider);
  }

  public static OfflineDataRepository newInstance(BookmarkDao dao) {
    return new OfflineDataRepository(dao);
  }
}
