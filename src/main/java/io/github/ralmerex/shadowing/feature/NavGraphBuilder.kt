/*
 * Registers the home and bookmark destinations on a navigation graph. Each destination gets its
 * view model from Hilt and hands it the NavController. It then wraps the view model in a contents
 * holder and provides that through a composition local, so the screen composable can read it
 * without parameters. The home destination also adds its view model as an observer of the activity
 * lifecycle. Each time that destination enters composition, it forwards the "args" value from its
 * back stack entry's saved state to the view model.
 */
package io.github.ralmerex.shadowing.feature

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import io.github.ralmerex.shadowing.feature.bookmark.BookmarkContents
import io.github.ralmerex.shadowing.feature.bookmark.BookmarkScreen
import io.github.ralmerex.shadowing.feature.bookmark.BookmarkViewModel
import io.github.ralmerex.shadowing.feature.bookmark.LocalBookmarkContents
import io.github.ralmerex.shadowing.feature.home.HomeContents
import io.github.ralmerex.shadowing.feature.home.HomeScreen
import io.github.ralmerex.shadowing.feature.home.HomeViewModel
import io.github.ralmerex.shadowing.feature.home.LocalHomeContents

/**
 * Calls HomeScreen without providing LocalHomeContents, so the screen reads whatever that local
 * yields where this lambda is invoked.
 */
internal val homeScreenContent: @Composable () -> Unit = {
    HomeScreen()
}

internal val bookmarkScreenContent: @Composable () -> Unit = {
    BookmarkScreen()
}

fun NavGraphBuilder.addTopLevel(navController: NavController) {
  composable(route = Screen.Home.route) {
    // Requires the composition's context to be a ComponentActivity, otherwise this cast throws.
    val lifecycle = (LocalContext.current as ComponentActivity).lifecycle
    val viewModel = hiltViewModel<HomeViewModel>().apply {
      setNavController(nav = navController)
      lifecycle.addObserver(this)
    }
    val homeContents = HomeContents(viewModel)
    CompositionLocalProvider(LocalHomeContents provides homeContents) {
      HomeScreen()
    }
    // Keyed on Unit, so this runs once per entry into composition, not on recomposition; the value
    // read may be null if no "args" entry was set.
    LaunchedEffect(Unit) {
      viewModel.onResult(text = it.savedStateHandle["args"])
    }
  }
}


fun NavGraphBuilder.addBookmarkLevel(navController: NavController) {
  composable(route = Screen.Bookmark.route) {
    val viewModel = hiltViewModel<BookmarkViewModel>().apply {
      setNavController(navController = navController)
    }
    val bookmarkContents = BookmarkContents(viewModel)
    CompositionLocalProvider(LocalBookmarkContents provides bookmarkContents) {
      BookmarkScreen()
    }
  }
}
