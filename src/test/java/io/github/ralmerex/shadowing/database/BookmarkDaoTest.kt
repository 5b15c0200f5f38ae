/*
 * Unit tests of BookmarkDao against an in-memory AppDatabase. JUnit makes a new instance for each
 * test, so each test gets a fresh database, which is closed after it. Streams are read through
 * their first emission.
 */
package io.github.ralmerex.shadowing.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.ralmerex.shadowing.database.model.BookmarkEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The rules of BookmarkDao_Impl, through the real AppDatabase. */
@RunWith(AndroidJUnit4::class)
class BookmarkDaoTest {
  /**
   * Main-thread queries are allowed so the tests can call the DAO directly on the test thread.
   */
  private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
    .allowMainThreadQueries()
    .build()
  private val dao = db.bookmarkDao()

  @After
  fun close() = db.close()

  private fun texts(rows: List<BookmarkEntity>) = rows.map { it.text }

  private fun all() = runBlocking { texts(dao.getBookmarkEntitiesStream().first()) }

  /**
   * Sorted, because these tests check only which rows match, not their order.
   */
  private fun search(keyword: String) = runBlocking { texts(dao.getSearchResultBookmark(keyword).first()) }.sorted()

  @Test
  fun listIsNewestFirst() {
    listOf("one", "two", "three").forEach { dao.insertBookmark(BookmarkEntity(text = it)) }

    assertEquals(listOf("three", "two", "one"), all())
  }

  @Test
  fun searchFindsRowsThatContainTheKeywordAndNoOthers() {
    listOf("apple pie", "banana", "pineapple").forEach { dao.insertBookmark(BookmarkEntity(text = it)) }

    assertEquals(listOf("apple pie", "pineapple"), search("apple"))
    assertEquals(listOf("banana"), search("nan"))
    assertEquals(emptyList<String>(), search("cherry"))
    // An empty keyword matches every row.
    assertEquals(listOf("apple pie", "banana", "pineapple"), search(""))
  }

  @Test
  fun deleteRemovesOnlyTheRowWithThatId() {
    dao.insertBookmark(BookmarkEntity(text = "keep"))
    val gone = dao.insertBookmark(BookmarkEntity(text = "gone"))

    // Delete matches on id alone: a different text still removes one row, and a second delete
    // finds none.
    assertEquals(1, dao.deleteBookmark(BookmarkEntity(id = gone, text = "any text")))
    assertEquals(0, dao.deleteBookmark(BookmarkEntity(id = gone, text = "gone")))
    assertEquals(listOf("keep"), all())
  }

  @Test
  fun insertOfAnExistingIdUpdatesThatRow() {
    val id = dao.insertBookmark(BookmarkEntity(text = "draft"))

    // Inserting an existing id returns -1, yet the row then holds the new text and no second row
    // appears.
    assertEquals(-1L, dao.insertBookmark(BookmarkEntity(id = id, text = "final")))
    assertEquals(listOf("final"), all())
  }
}
