/*
 * Home screen body driven by the view model that it takes from LocalHomeContents. The view model's
 * state fills the text field, the translation line and the save dialog. Button taps go back as
 * view-model method references, and typed text first passes the remembered word checker. The
 * composable keeps no state except that checker. The dialog sits outside the Column and appears
 * over it whenever openSaveDialog is true.
 */
package io.github.ralmerex.shadowing.feature.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.ralmerex.shadowing.EditText
import io.github.ralmerex.shadowing.EngWordChecker
import io.github.ralmerex.shadowing.HomeBg
import io.github.ralmerex.shadowing.R
import io.github.ralmerex.shadowing.SaveBoxColor
import io.github.ralmerex.shadowing.ui.theme.UiText

/**
 * The home body: the English text, its translation beneath, and the save and list buttons.
 */
@Composable
fun Content() {
  // Needs a HomeContents provided above it; without one, LocalHomeContents throws.
  val viewModel = LocalHomeContents.current.viewModel
  val state by viewModel.collectAsState()
  // Remembered, so one checker lives across recompositions rather than a new one being made on
  // each keystroke.
  val checker = remember { EngWordChecker() }

  Column(
    modifier = Modifier.fillMaxSize().background(HomeBg).padding(vertical = 20.dp),
    verticalArrangement = Arrangement.spacedBy(20.dp)
  ) {
    // Input that is not English is dropped by the checker and never reaches the view model.
    EditText(
      value = state.language ?: "",
      onTextChanged = { checker.check(it, viewModel::onLanguageChanged) }
    )
    // A null translation shows as an empty line.
    Text(
      text = state.translatedLanguage ?: "",
      modifier = Modifier.padding(horizontal = 20.dp),
      fontSize = 22.sp
    )
    Row(
      modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
      horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
      // Both buttons take weight 1f, so they split the row width evenly after the 10 dp gap.
      Button(
        onClick = viewModel::onSaveClick,
        modifier = Modifier.weight(1f),
        colors = ButtonDefaults.buttonColors(containerColor = SaveBoxColor)
      ) {
        Text(text = "저장")
      }
      Button(onClick = viewModel::onListClick, modifier = Modifier.weight(1f)) {
        Text(text = UiText.StringResource(R.string.bookmark).asString())
      }
    }
  }

  // Tapping outside the dialog and tapping the close button both call onDialogCloseClick; the
  // confirm button goes to the list through onDialogListClick.
  if (state.openSaveDialog) {
    AlertDialog(
      onDismissRequest = viewModel::onDialogCloseClick,
      text = { Text(text = UiText.StringResource(R.string.dialog_save_body).asString()) },
      confirmButton = {
        TextButton(onClick = viewModel::onDialogListClick) {
          Text(text = UiText.StringResource(R.string.dialog_save_nav).asString())
        }
      },
      dismissButton = {
        TextButton(onClick = viewModel::onDialogCloseClick) {
          Text(text = UiText.StringResource(R.string.dialog_save_close).asString())
        }
      }
    )
  }
}
