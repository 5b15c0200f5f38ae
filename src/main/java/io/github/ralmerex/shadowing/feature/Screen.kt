/*
 * Defines the fixed route strings that destinations are registered under; Home uses "splash".
 */
package io.github.ralmerex.shadowing.feature

sealed class Screen(val route: String) {
  object Home : Screen("splash")
  object Bookmark : Screen("bookmark")
}
