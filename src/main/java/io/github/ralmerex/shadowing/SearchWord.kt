/*
 * Holds one search text, which may be null.
 */
package io.github.ralmerex.shadowing

data class SearchWord(
  val text: String?
)
