package io.github.ralmerex.shadowing.database.model

/**
 * Both mappers copy text and id unchanged, so a round trip preserves identity.
 */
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
