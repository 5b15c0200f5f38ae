package io.github.ralmerex.shadowing.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Exposes the view model's state flow as Compose state; context defaults to the composition's own.
 */
@Composable
fun HomeViewModel.collectAsState(
  context: CoroutineContext = EmptyCoroutineContext
): State<HomeState> = state.collectAsState(context)
