/*
 * Draws the playback control bar at the bottom of the home screen: it reads state from the view
 * model provided through LocalHomeContents and sends every click back to that view model. Two
 * fixed option lists hold the pause lengths between utterances and the speech speed multipliers.
 * When state marks a menu as open, a SelectionMenu for that list appears above the bar. The bar
 * holds an interval button, a play/stop toggle and a speed button, with dividers between them.
 * Each side button shows the label of the chosen option and turns bold while its menu is open.
 */
package io.github.ralmerex.shadowing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material3.Divider
import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.github.ralmerex.shadowing.feature.home.PlayStatus
import io.github.ralmerex.shadowing.feature.home.collectAsState
import io.github.ralmerex.shadowing.feature.home.LocalHomeContents

/**
 * Pause choices in milliseconds, from 0 (no pause) to 10000 in one-second steps; the chosen
 * entry's text becomes the interval button's label.
 */
val utteranceIntervalModels = listOf(
    UtteranceIntervalModel("연속", 0L),
    UtteranceIntervalModel("1초", 1000L),
    UtteranceIntervalModel("2초", 2000L),
    UtteranceIntervalModel("3초", 3000L),
    UtteranceIntervalModel("4초", 4000L),
    UtteranceIntervalModel("5초", 5000L),
    UtteranceIntervalModel("6초", 6000L),
    UtteranceIntervalModel("7초", 7000L),
    UtteranceIntervalModel("8초", 8000L),
    UtteranceIntervalModel("9초", 9000L),
    UtteranceIntervalModel("10초", 10000L)
)

/**
 * Speed multipliers from 0.25 to 2.0 in steps of 0.25, with 1.0 as the normal rate.
 */
val speedRateModels = listOf(
    SpeedRateItemModel("x 0.25", .25f),
    SpeedRateItemModel("x 0.5", .5f),
    SpeedRateItemModel("x 0.75", .75f),
    SpeedRateItemModel("보통", 1.0f),
    SpeedRateItemModel("x 1.25", 1.25f),
    SpeedRateItemModel("x 1.5", 1.5f),
    SpeedRateItemModel("x 1.75", 1.75f),
    SpeedRateItemModel("x 2", 2.0f)
)

@Composable
fun BottomBar() {
  val viewModel = LocalHomeContents.current.viewModel
  val homeState = viewModel.collectAsState()
  // A null language becomes an empty string, which disables the play toggle below.
  val language = homeState.value.language ?: ""

  Column(modifier = Modifier.fillMaxWidth().wrapContentHeight(), verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start) {

    // Both menus render together if both flags are set, with the speed menu placed above the
    // interval menu.
    if(homeState.value.showSpeedRateDropDown) {
      SelectionMenu( speedRateModels, viewModel::onSpeedRateItemClick)
    }
    if(homeState.value.showUtteranceIntervalDropDown) {
      SelectionMenu(utteranceIntervalModels, viewModel::onUtteranceIntervalItemClick)
    }
    Spacer(Modifier.height(10.dp))
    Row(
      modifier = Modifier.fillMaxWidth().height(90.dp).background(Color.White),
      horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
    ) {
      // This when covers both PlayStatus values and maps playing to a checked toggle and stopped
      // to an unchecked one.
      val playStatus = when (homeState.value.playStatus) {
        PlayStatus.Play -> true
        PlayStatus.Stop -> false
      }

      // Weights 1, 1.2 and 1 give the centre toggle 1.2/3.2 of the row, about 37.5%, and each side
      // button about 31%.
      Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
        IconTextButton(
          icon = Icons.Filled.AccessTime,
          text = homeState.value.utteranceIntervalModel.text,
          onClick = viewModel::onUtteranceIntervalClick,
          selected = homeState.value.showUtteranceIntervalDropDown,
        )
      }
      // Gives a 1dp-wide, 50dp-tall vertical rule between the sections.
      Divider(Modifier.width(1.dp), thickness = 50.dp)
      Box(modifier = Modifier.weight(1.2f), contentAlignment = Alignment.Center) {
        // The toggle passes the requested new state: tapping while stopped passes true and calls
        // onPlayClick, and tapping while playing passes false and calls onStopClick. The checked
        // look changes only after the view model updates playStatus.
        FilledIconToggleButton(checked = playStatus,
          onCheckedChange = {
            when(it) {
              true -> viewModel.onPlayClick()
              false -> viewModel.onStopClick()
            }
          },
          enabled = language.isNotEmpty()) {
          // The icon shows the action a tap will take: stop during playback, and speaker when
          // stopped.
          if(homeState.value.playStatus == PlayStatus.Play) {
            Icon(painter = painterResource(R.drawable.stop), contentDescription = null)
          } else if(homeState.value.playStatus == PlayStatus.Stop) {
            Icon(painter = painterResource(R.drawable.speaker), contentDescription = null)
          }
        }
      }
      Divider(Modifier.width(1.dp), thickness = 50.dp)
      Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
        IconTextButton(
          icon = Icons.Filled.Speed,
          text = homeState.value.speedRateItemModel.text,
          onClick = viewModel::onSpeedRateClick, selected = homeState.value.showSpeedRateDropDown,
        )
      }
    }
  }
}

/**
 * Draws an icon above a text label inside a TextButton. The selected flag only changes the label's
 * font weight, and enabled defaults to true, which neither call in BottomBar overrides.
 */
@Composable
fun IconTextButton(icon: ImageVector, text: String, onClick: () -> Unit, enabled: Boolean = true, selected: Boolean) {
  TextButton(
    onClick = onClick, enabled = enabled
  ) {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Icon(imageVector = icon, contentDescription = null)
      Text(text = text, fontWeight = if(selected) FontWeight.ExtraBold else FontWeight.Normal)
    }
  }
}
