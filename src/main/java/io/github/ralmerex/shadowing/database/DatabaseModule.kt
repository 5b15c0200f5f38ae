/*
 * Hilt bindings in the singleton component that give the app one Room database and its bookmark
 * DAO.
 */
package io.github.ralmerex.shadowing.database

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.github.ralmerex.shadowing.database.dao.BookmarkDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * One database file, opened once for the whole app.
     */
    @Provides
    @Singleton
    fun providesAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "shadowing-database").build()

    /**
     * Not scoped, so each injection calls bookmarkDao(). AppDatabase_Impl caches that DAO, so
     * every caller still gets the same one.
     */
    @Provides
    fun providesBookmarkDao(appDatabase: AppDatabase): BookmarkDao = appDatabase.bookmarkDao()
}
