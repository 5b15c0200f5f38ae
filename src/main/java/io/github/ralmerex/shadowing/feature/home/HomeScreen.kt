/*
 * Lays out the home screen as a full-size Scaffold with the content, the bottom bar and a snackbar
 * host, using the HomeViewModel taken from LocalHomeContents. The SnackbarHostState is remembered
 * across recompositions and handed to the view model, so the view model can show snackbars in this
 * host.
 */
package io.github.ralmerex.shadowing.feature.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.github.ralmerex.shadowing.BottomBar

@Composable
fun HomeScreen() {
  val contents = LocalHomeContents.current
  val viewModel = contents.viewModel
  val state = remember { SnackbarHostState() }

  // With Unit as the key, this runs once when the screen enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) {
    viewModel.setSnackBarHostState(state)
  }

  Scaffold(
    modifier = Modifier.fillMaxSize(),
    content = { Content() },
    bottomBar = { BottomBar() },
    snackbarHost = { SnackbarHost(state) }
  )

}
