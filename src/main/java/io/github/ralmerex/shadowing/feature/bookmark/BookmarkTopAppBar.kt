/*
 * Draws the bookmark screen's top bar as a full-width, single-line text field with a back button
 * and a clear button, followed by a divider. The view model comes from the LocalBookmarkContents
 * composition local, and its collected state supplies the field's text. Edits and button taps go
 * straight to view model methods.
 */
package io.github.ralmerex.shadowing.feature.bookmark

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.github.ralmerex.shadowing.R

@Composable
fun BookmarkTopAppBar() {
  val viewModel: BookmarkViewModel = LocalBookmarkContents.current.viewModel
  val uiState = viewModel.collectAsState().value
  Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
    // The field is controlled: its text is always uiState.keyword (null shows as ""), and each
    // edit goes to onValueChange, so typed text appears only when new state carries it back.
    OutlinedTextField(
      value = uiState.keyword ?: "",
      onValueChange = viewModel::onValueChange,
      modifier = Modifier
        .fillMaxWidth()
        .height(72.dp),
      placeholder = {
      },
      leadingIcon = {
        IconButton(onClick = viewModel::onBack) {
          // The leading back icon calls viewModel.onBack when tapped.
          Icon(
            painter = painterResource(id = R.drawable.ic_back_24dp),
            contentDescription = null
          )
        }
      },
      trailingIcon = {
        IconButton(onClick = viewModel::onClearClick) {
          // The trailing close icon calls viewModel.onClearClick when tapped.
          Icon(
            painter = painterResource(id = R.drawable.ic_close_24dp),
            contentDescription = null
          )
        }
      },
      singleLine = true,
      maxLines = 1,
      shape = RoundedCornerShape(0.dp),
      colors = TextFieldDefaults.outlinedTextFieldColors(
        focusedBorderColor = Color.Transparent,
        unfocusedBorderColor = Color.Transparent,
        disabledBorderColor = Color.Transparent,
        errorBorderColor = Color.Transparent
      )
    )
    // With all four border colors transparent and square corners, this divider is the only visible
    // edge under the field.
    Divider()
  }
}
