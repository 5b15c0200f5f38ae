/*
 * Declares a composition local for BookmarkContents that has no default, so reading it without a
 * provider throws.
 */
package io.github.ralmerex.shadowing.feature.bookmark

import androidx.compose.runtime.staticCompositionLocalOf

val LocalBookmarkContents = staticCompositionLocalOf<BookmarkContents> { error("") }
