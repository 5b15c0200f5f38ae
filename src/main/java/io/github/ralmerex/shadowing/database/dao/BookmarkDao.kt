package io.github.ralmerex.shadowing.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.github.ralmerex.shadowing.database.model.BookmarkEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BookmarkDao {
    /**
     * Emits again whenever the bookmark table changes.
     */
    @Query("SELECT * FROM bookmark")
    fun getBookmarkEntitiesStream(): Flow<List<BookmarkEntity>>

    /**
     * A matching primary key overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookmark(entity: BookmarkEntity): Long

    /**
     * Matches by primary key and returns the number of rows removed, zero if none matched.
     */
    @Delete
    fun deleteBookmark(entity: BookmarkEntity): Int

    /**
     * With a single value, IN acts as exact equality, so only rows whose text equals the keyword
     * are returned, not partial matches.
     */
    @Query("SELECT * from bookmark WHERE text IN (:keyword)")
    fun getSearchResultBookmark(keyword: String): Flow<List<BookmarkEntity>>
}
