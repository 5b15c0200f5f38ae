@file:JvmName("BookmarkViewModelKt")

package io.github.ralmerex.shadowing.feature.bookmark

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Lets a composable read the screen state, recomposing whenever the view model publishes a new
 * state.
 */
@Composable
fun BookmarkViewModel.collectAsState(
    context: CoroutineContext = EmptyCoroutineContext
): State<BookmarkScreenState> = state.collectAsState(context)
