/*
 * Shared opaque ARGB color constants; the text field's typed text uses Green600.
 */
package io.github.ralmerex.shadowing

import androidx.compose.ui.graphics.Color

val Green500 = Color(0xff4caf50)
val Green600 = Color(0xff43a047)
val Green700 = Color(0xff388e3c)
val Green800 = Color(0xff2e7d32)
val HomeBg = Color(0xffaad2ec)
val EditTextBg = Color(0xffe2edf2)
val SaveBoxColor = Color(0xff4481ef)
