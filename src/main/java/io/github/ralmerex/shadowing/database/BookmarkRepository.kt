/*
 * Contract for streaming, upserting, deleting and keyword-searching bookmarks, where reads return
 * Flows and writes return plain numbers without suspending.
 */
package io.github.ralmerex.shadowing.database

import io.github.ralmerex.shadowing.database.model.BookmarkEntity
import kotlinx.coroutines.flow.Flow

interface BookmarkRepository {
    val bookmarks: Flow<List<BookmarkEntity>>
    fun insertBookmark(entity: BookmarkEntity): Long
    fun deleteBookmark(entity: BookmarkEntity):Int

    fun getSearchResultBookmark(keyword: String): Flow<List<BookmarkEntity>>
}
