/*
 * Material top app bar that shows the title string resource, resolved during composition through
 * UiText.
 */
package io.github.ralmerex.shadowing.feature.bookmark

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import io.github.ralmerex.shadowing.ui.theme.UiText

@Composable
fun TopTitleBar(@StringRes title: Int) {
  TopAppBar(title = { Text(text = UiText.StringResource(title).asString()) })
}
