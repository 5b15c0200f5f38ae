/*
 * Plain bookmark model with no Room annotations, mirrored by BookmarkEntity.
 */
package io.github.ralmerex.shadowing.database.model

data class Bookmark(val text: String, val id: Long)
