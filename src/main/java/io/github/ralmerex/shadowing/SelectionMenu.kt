/*
 * Draws a bordered card holding a horizontally scrollable row of equal-width text buttons, one per
 * item, split by short vertical dividers; tapping a button hands its item to the caller's
 * callback.
 */
package io.github.ralmerex.shadowing

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Generic over any ItemModel so each label comes from the item's text; the default click handler
 * does nothing.
 */
@Composable
fun <E : ItemModel> SelectionMenu(
    items: List<E>,
    onItemClick: (item: E) -> Unit = {}
) {
    Card(
        modifier = Modifier.padding(5.dp),
        border = BorderStroke(
            width = 0.5.dp,
            color = Color.DarkGray
        )
    ) {
        // Scrolls when the cells together exceed the card's width; the remembered scroll state
        // keeps the offset across recompositions.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each cell is fixed at 74dp, so a row of 4 items spans 296dp plus dividers whatever
            // the label lengths.
            items.forEachIndexed { index, model ->
                Row(
                    Modifier.width(74.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    TextButton(
                        onClick = { onItemClick.invoke(model) },
                    ) {
                        Text(
                            text = model.text,
                            fontSize = 16.sp
                        )
                    }
                }
                // Dividers go only between cells: 3 items give 2 dividers, and an empty list draws
                // an empty card.
                if (index != items.lastIndex) {
                    Divider(
                        modifier = Modifier
                            .height(10.dp)
                            .width(1.dp),
                        color = Color.Black
                    )
                }
            }
        }
    }
}
