package io.github.ralmerex.shadowing

import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** Drives MainActivity's screens the way a user does. */
typealias AppRule = AndroidComposeTestRule<*, MainActivity>

fun AppRule.type(text: String) {
  // Input appends to what the field holds. Waiting for idle lets the new state reach the screen
  // before the next step.
  onNode(hasSetTextAction()).performTextInput(text)
  waitForIdle()
}

fun AppRule.click(text: String) {
  onNodeWithText(text).performClick()
  waitForIdle()
}

fun AppRule.waitForText(text: String) =
  waitUntil(5_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

fun AppRule.waitForNoText(text: String) =
  waitUntil(5_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

/** Saves the text through the home screen and closes the save dialog. */
fun AppRule.save(text: String) {
  // Replacement, not input, so text from an earlier save does not join this one.
  onNode(hasSetTextAction()).performTextReplacement(text)
  click("저장")
  waitForText("북마크에 저장했습니다.")
  click("닫기")
}

/** Plays the speech engine's part: Robolectric's TextToSpeech never reports its init by itself. */
fun AppRule.initSpeech(): ShadowTextToSpeech {
  // Idling first lets the activity create its TextToSpeech, so the last instance is the app's.
  waitForIdle()
  val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
  tts.onInitListener.onInit(TextToSpeech.SUCCESS)
  return tts
}

/**
 * This advances the main looper's clock, so delayed replays fire without real waiting.
 */
fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
