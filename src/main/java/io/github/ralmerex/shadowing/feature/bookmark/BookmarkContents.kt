/*
 * Bundles the bookmark view model so the navigation graph can pass it to BookmarkScreen through a
 * composition local.
 */
package io.github.ralmerex.shadowing.feature.bookmark

data class BookmarkContents(
  val viewModel: BookmarkViewModel
)
