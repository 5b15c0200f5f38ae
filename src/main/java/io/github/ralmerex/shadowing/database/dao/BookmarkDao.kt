package io.github.ralmerex.shadowing.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import io.github.ralmerex.shadowing.database.model.BookmarkEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BookmarkDao {
    /**
     * Emits again whenever the bookmarks table changes; newest ids come first.
     */
    @Query("SELECT * FROM bookmarks ORDER BY id DESC")
    fun getBookmarkEntitiesStream(): Flow<List<BookmarkEntity>>

    /**
     * A matching primary key overwrites the stored row instead of failing.
     */
    @Upsert
    fun insertBookmark(entity: BookmarkEntity): Long

    /**
     * Matches by primary key and returns the number of rows removed, zero if none matched.
     */
    @Delete
    fun deleteBookmark(entity: BookmarkEntity): Int

    /**
     * Returns the rows whose text contains the keyword anywhere.
     */
    @Query("SELECT * FROM bookmarks WHERE text LIKE '%' || :keyword || '%'")
    fun getSearchResultBookmark(keyword: String): Flow<List<BookmarkEntity>>
}
