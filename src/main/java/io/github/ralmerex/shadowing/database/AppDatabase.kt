/*
 * Declares a Room database at schema version 1 whose only table comes from BookmarkEntity and
 * whose only DAO is BookmarkDao.
 */
package io.github.ralmerex.shadowing.database

import androidx.room.Database
import androidx.room.RoomDatabase
import io.github.ralmerex.shadowing.database.dao.BookmarkDao
import io.github.ralmerex.shadowing.database.model.BookmarkEntity

@Database(entities = [BookmarkEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun bookmarkDao(): BookmarkDao
}
