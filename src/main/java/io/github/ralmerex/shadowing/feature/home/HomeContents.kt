/*
 * Bundles the HomeViewModel that HomeScreen reads through LocalHomeContents.
 */
package io.github.ralmerex.shadowing.feature.home

data class HomeContents(
  val viewModel: HomeViewModel
)
