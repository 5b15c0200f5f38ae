/*
 * Implements BookmarkRepository by passing each call straight to the Room DAO, with no caching,
 * mapping or thread switching of its own.
 */
package io.github.ralmerex.shadowing.database

import io.github.ralmerex.shadowing.database.dao.BookmarkDao
import io.github.ralmerex.shadowing.database.model.BookmarkEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OfflineDataRepository @Inject constructor(private val dao: BookmarkDao) : BookmarkRepository {

    /**
     * A getter rather than a stored value, so each read of this property calls the DAO again
     * instead of reusing one Flow.
     */
    override val bookmarks: Flow<List<BookmarkEntity>>
        get() = dao.getBookmarkEntitiesStream()

    /**
     * Returns the row id Room assigns, or -1 when an existing row was updated.
     */
    override fun insertBookmark(entity: BookmarkEntity): Long {
        return dao.insertBookmark(entity)
    }

    /**
     * Room matches the row by primary key and returns how many rows it removed, so 0 means no row
     * had this id.
     */
    override fun deleteBookmark(entity: BookmarkEntity):Int {
        return dao.deleteBookmark(entity)
    }

    override fun getSearchResultBookmark(keyword: String): Flow<List<BookmarkEntity>> =
        dao.getSearchResultBookmark(keyword)
}
