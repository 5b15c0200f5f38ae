/*
 * Both fields default to null, so a fresh state has no items list and no keyword; a null list is
 * distinct from an empty one.
 */
package io.github.ralmerex.shadowing.feature.bookmark

import io.github.ralmerex.shadowing.database.model.Bookmark

data class BookmarkScreenState(
  val items: List<Bookmark>? = null,
  val keyword: String? = null
)
