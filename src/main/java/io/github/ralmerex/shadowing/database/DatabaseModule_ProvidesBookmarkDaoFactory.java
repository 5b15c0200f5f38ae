/*
 * Builds a BookmarkDao from an AppDatabase pulled from the injected provider, by way of
 * DatabaseModule.INSTANCE.providesBookmarkDao. This chains onto the database factory: each get()
 * first resolves the database provider and then asks the module for the DAO. No result is stored
 * here.
 */
package io.github.ralmerex.shadowing.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.ralmerex.shadowing.database.dao.BookmarkDao;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvidesBookmarkDaoFactory implements Factory<BookmarkDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesBookmarkDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BookmarkDao get() {
    // The database provider is resolved on every call, so whether the same database object comes
    // back depends on that provider.
    return providesBookmarkDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesBookmarkDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesBookmarkDaoFactory(appDatabaseProvider);
  }

  public static BookmarkDao providesBookmarkDao(AppDatabase appDatabase) {
    // Throws rather than returning null if the module yields no DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesBookmarkDao(appDatabase));
  }
}
