/*
 * Shows an exit confirmation dialog whose body is a native ad. The caller supplies the ad and both
 * callbacks, so it decides when to load the ad and what exiting means.
 */
package io.github.ralmerex.shadowing.ads

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import com.google.android.gms.ads.nativead.NativeAd
import io.github.ralmerex.shadowing.R
import io.github.ralmerex.shadowing.ui.theme.UiText

/**
 * Presents the exit confirmation with a medium native ad as its body. A null ad is passed straight
 * through to NativeAdsDesign.
 */
@SuppressLint("MissingPermission")
@Composable
fun ExitDialog(
  ad: NativeAd?,
  onDismiss: () -> Unit,
  onConfirm: () -> Unit
) {
  // Turning off the platform default width lets the dialog grow wider than the usual dialog width,
  // so the ad has more room. Back presses, outside taps and the cancel button all call onDismiss,
  // while only the confirm button calls onConfirm.
  AlertDialog(
    modifier = Modifier.padding(),
    properties = DialogProperties(usePlatformDefaultWidth = false),
    onDismissRequest = onDismiss,
    confirmButton = {
      TextButton(
        onClick = onConfirm,
        content = {
          Text(text = UiText.StringResource(R.string.app_exit).asString())
        })
    },
    dismissButton = {
      TextButton(
        onClick = onDismiss,
        content = {
          Text(text = UiText.StringResource(R.string.cancel).asString())
        })
    },
    text = {
      NativeAdsDesign(ad)
    }
  )
}
