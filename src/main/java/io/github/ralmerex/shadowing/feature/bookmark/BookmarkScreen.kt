/*
 * Draws the bookmark page as a white full-size scaffold with a title bar and a bottom bar, and a
 * column of app bar and list content. Its view model comes from the composition local that
 * addBookmarkLevel provides.
 */
package io.github.ralmerex.shadowing.feature.bookmark

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.github.ralmerex.shadowing.R

@Composable
fun BookmarkScreen() {
  // Must run inside a provider of LocalBookmarkContents, as addBookmarkLevel sets up.
  val viewModel = LocalBookmarkContents.current.viewModel

  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = {
      TopTitleBar(title = R.string.bookmark)
    },
    bottomBar = {
      BookmarkBottomBar()
    },
    containerColor = Color.White
  ) { innerPadding ->
    Column(modifier = Modifier.padding(innerPadding)) {
      BookmarkTopAppBar()
      BookmarkScreenContent(Modifier.fillMaxSize())
    }
  }
  // While this screen is composed, system back presses go to the view model's onBack instead of
  // the default back handling.
  BackHandler(onBack = viewModel::onBack)
}
