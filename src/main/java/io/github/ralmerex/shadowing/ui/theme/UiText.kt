/*
 * Wraps a string resource id; asString resolves it with stringResource, so it works only inside
 * composition.
 */
package io.github.ralmerex.shadowing.ui.theme

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A text that is resolved in composition.
 */
sealed class UiText {
  class StringResource(@StringRes val resId: Int) : UiText()

  @Composable
  fun asString(): String = when (this) {
    is StringResource -> stringResource(resId)
  }
}
