/*
 * Wraps Material3 OutlinedTextField as a stateless full-width input. The caller owns the text: it
 * passes the current value in and gets every edit through onTextChanged, so the field shows only
 * what the caller stores back. The styling is fixed: bold green text, a placeholder of the same
 * size, a transparent container and hidden indicator lines.
 */
package io.github.ralmerex.shadowing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

@Composable
fun EditText(
    modifier: Modifier = Modifier,
    value: String,
    onTextChanged: (String) -> Unit,
    enabled: Boolean = true
) {
    // The typed text and the placeholder share this size, so nothing jumps when the first
    // character replaces the placeholder.
    val fontSize = 30.sp
    // The caller's modifier comes first in the chain, so the padding, full width and wrap-content
    // height are applied after it.
    OutlinedTextField(
        value = value,
        onValueChange = onTextChanged,
        modifier = modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        enabled = enabled,
        readOnly = false,
        textStyle = LocalTextStyle.current.copy(
            color = Green600,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            lineHeight = 1.3.em
        ),
        placeholder = {
            Text(
                text = "\ud14d\uc2a4\ud2b8 \uc785\ub825",
                modifier = Modifier,
                color = Color.DarkGray,
                fontSize = fontSize,
                textAlign = TextAlign.Start
            )
        },
        colors = TextFieldDefaults.textFieldColors(
            focusedTextColor = Color.Black,
            containerColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        ),
    )
}
