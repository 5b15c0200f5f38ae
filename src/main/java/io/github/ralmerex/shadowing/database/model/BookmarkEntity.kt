/*
 * Room entity for the bookmarks table, plus two extension functions that copy text and id between
 * it and the plain Bookmark model.
 */
package io.github.ralmerex.shadowing.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("bookmarks")
data class BookmarkEntity(
  @PrimaryKey(autoGenerate = true) val id: Long = 0,
  @ColumnInfo("text") val text: String
)

fun BookmarkEntity.asExternalModel() =
  Bookmark(
    text = text,
    id = id
  )

fun Bookmark.asExternalEntity() =
  BookmarkEntity(
    text = text,
    id = id
  )
