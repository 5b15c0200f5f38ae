/*
 * Holds one immutable snapshot of the home screen's state, which HomeViewModel replaces with
 * copies. The nullable fields start as null until set. Playback starts stopped, speed and interval
 * start at their defaults, and both dropdowns and the save dialog start closed.
 */
package io.github.ralmerex.shadowing.feature.home

import io.github.ralmerex.shadowing.SearchWord
import io.github.ralmerex.shadowing.SpeedRateItemModel
import io.github.ralmerex.shadowing.UtteranceIntervalModel

data class HomeState(
  val language: String? = null,
  val translatedLanguage: String? = null,
  val searchWords: List<SearchWord>? = null,
  val showErrorDialog: Boolean? = null,
  val isTranslateLoaded: Boolean = false,
  val adsLoaded: Boolean = false,
  val playStatus: PlayStatus = PlayStatus.Stop,
  val showSpeedRateDropDown: Boolean = false,
  val speedRateItemModel: SpeedRateItemModel = SpeedRateItemModel.default,
  val showUtteranceIntervalDropDown: Boolean = false,
  val utteranceIntervalModel: UtteranceIntervalModel = UtteranceIntervalModel.default,
  val openSaveDialog: Boolean = false
)
