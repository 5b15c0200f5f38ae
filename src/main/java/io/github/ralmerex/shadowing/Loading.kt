/*
 * Shows a spinner centred in all the available space while loading, and otherwise draws the given
 * content in its place.
 */
package io.github.ralmerex.shadowing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun Loading(isLoading: Boolean = false, content: @Composable () -> Unit = {}) {
  // With the default arguments nothing is loading, so the empty content lambda draws nothing.
  if (isLoading) {
    Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.Center
    ) {
      CircularProgressIndicator()
    }
  } else {
    content()
  }

}
