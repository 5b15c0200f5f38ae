package io.github.ralmerex.shadowing.feature

import androidx.compose.runtime.Composable
import io.github.ralmerex.shadowing.feature.home.HomeScreen

/**
 * Held in a top-level value so the same lambda instance is reused across recompositions.
 */
internal val homeScreenContent: @Composable () -> Unit = {
    HomeScreen()
}
