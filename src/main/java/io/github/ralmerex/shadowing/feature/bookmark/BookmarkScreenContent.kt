/*
 * Shows a scrollable list of bookmarks taken from a view model supplied through a composition
 * local: a header line, then one card per bookmark. Each card sends taps on its body and on its
 * delete icon back to the view model by the bookmark's position in the list.
 */
package io.github.ralmerex.shadowing.feature.bookmark

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import io.github.ralmerex.shadowing.EditTextBg
import io.github.ralmerex.shadowing.database.model.Bookmark

@Composable
fun BookmarkScreenContent(modifier: Modifier) {
    val viewModel = LocalBookmarkContents.current.viewModel
    val screenState by viewModel.collectAsState()
    // A null item list is treated as empty, so only the header is shown.
    val items: List<Bookmark> = screenState.items ?: emptyList()
    LazyColumn(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .navigationBarsPadding(),
    ) {
        item {
            Text(text = "Bookmarks")
        }
        // The callbacks pass the list index, not a bookmark field, so the view model has to
        // resolve it against the same ordering it published.
        itemsIndexed(items) { index: Int, bookmark: Bookmark ->
            BookmarkListItem(
                item = bookmark,
                onItemClick = { viewModel.onItemClick(index) },
                onDeleteClick = { viewModel.onItemDeleteClick(index) }
            )
            // The transparent divider leaves a 10dp gap after every card, including the last one.
            Divider(color = Color.Transparent, thickness = 10.dp)
        }
    }
}

@Composable
private fun BookmarkListItem(
    item: Bookmark,
    onItemClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {}
) {
    Card(
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = EditTextBg),
    ) {
        // Because clickable comes before padding, the 16dp start padding is also part of the tap
        // area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(onClick = onItemClick)
                .padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The 5:1 weights split the width left after the icon button and the 16dp spacer; with
            // 360dp left, the text gets 300dp and the spacer 60dp.
            Text(
                modifier = Modifier.weight(5f).padding(vertical = 30.dp),
                text = item.text,
                lineHeight = 1.5.em,
                fontSize = 24.sp)
            Spacer(modifier = Modifier.weight(1f))
            // The icon button takes its own taps, so deleting does not also fire the row's item
            // click.
            IconButton(onClick = onDeleteClick) {
                Icon(Icons.Outlined.Delete, contentDescription = "Localized description")
            }

            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}
