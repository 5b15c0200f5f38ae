/*
 * Robolectric UI tests of the home screen through MainActivity. Speech runs against Robolectric's
 * TextToSpeech shadow: initSpeech reports a successful init, and each test reads spokenTextList
 * and advances the main looper's clock with idleFor to check timed replays. The play control is
 * the only toggleable node. The speed and interval menus open when their current labels are
 * tapped, and at start those labels are 보통 and 연속.
 */
package io.github.ralmerex.shadowing

import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers

/**
 * The home screen through MainActivity: typing and translation, play and stop, speed, interval,
 * save and exit.
 */
@RunWith(AndroidJUnit4::class)
class HomeTest {
  @get:Rule
  val rule = createAndroidComposeRule<MainActivity>()

  /**
   * onNode fails unless exactly one toggleable node exists.
   */
  private val toggle get() = rule.onNode(isToggleable())

  @Test
  fun typedEnglishShowsWithItsTranslationAndHangulIsDropped() {
    // performTextInput appends, so the second call tries hello안녕. The checker rejects that input
    // whole, and the field keeps hello.
    rule.type("hello")
    rule.type("안녕")

    rule.onNode(hasSetTextAction()).assertTextEquals("hello")
    rule.waitForText("[ko] hello")
  }

  @Test
  fun playSpeaksTheTextAndReplaysItAfterTheIntervalUntilStopped() {
    val tts = rule.initSpeech()
    // Disabled while the field is empty.
    toggle.assertIsNotEnabled()
    rule.click("연속")
    rule.click("1초")
    rule.type("hello")

    toggle.assertIsEnabled().performClick()
    rule.waitForIdle()
    toggle.assertIsOn()
    assertEquals(listOf("hello"), tts.spokenTextList)
    // With the 1 s interval, one more second of looper time brings exactly one replay.
    idleFor(1_000)
    assertEquals(listOf("hello", "hello"), tts.spokenTextList)

    toggle.performClick()
    rule.waitForIdle()
    toggle.assertIsOff()
    assertTrue(tts.isStopped)
    // Three more seconds would hold three replays at 1 s, so a size of 2 shows that stopping
    // cancelled the schedule.
    idleFor(3_000)
    assertEquals(2, tts.spokenTextList.size)
  }

  @Test
  fun anUtteranceThatEndsInAnErrorIsSpokenAgainAfterTheInterval() {
    val tts = rule.initSpeech()
    rule.click("연속")
    rule.click("1초")
    rule.type("hello")

    // The engine starts the utterance and then reports an error instead of its end.
    tts.utteranceProgressListener.onStart("hello")
    tts.utteranceProgressListener.onError("hello", TextToSpeech.ERROR_SYNTHESIS)
    idleFor(1_000)
    assertEquals(listOf("hello"), tts.spokenTextList)
  }

  @Test
  fun clearingTheTextStopsPlayback() {
    val tts = rule.initSpeech()
    rule.click("연속")
    rule.click("1초")
    rule.type("hello")
    toggle.performClick()
    rule.waitForIdle()

    // An empty string passes the checker, so the view model sees the cleared text.
    rule.onNode(hasSetTextAction()).performTextReplacement("")
    rule.waitForIdle()
    idleFor(3_000)
    toggle.assertIsOff().assertIsNotEnabled()
    // Only the first utterance: no replay follows once the text is cleared.
    assertEquals(1, tts.spokenTextList.size)
  }

  @Test
  fun speedChoiceShowsOnTheButtonAndSetsTheSpeechRate() {
    rule.initSpeech()
    rule.click("보통")
    rule.click("x 0.5")

    // The menu's item and the button.
    rule.onAllNodesWithText("x 0.5").assertCountEquals(2)
    // TextToSpeech keeps the rate in its private mParams bundle as the chosen speed times 100, so
    // x 0.5 reads back as 50.
    val params: Bundle = ReflectionHelpers.getField(ShadowTextToSpeech.getLastTextToSpeechInstance(), "mParams")
    assertEquals(50, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE))
  }

  @Test
  fun intervalChoiceShowsOnTheButtonAndSetsThePauseBeforeEachReplay() {
    val tts = rule.initSpeech()
    rule.click("연속")
    rule.click("3초")
    rule.onAllNodesWithText("3초").assertCountEquals(2)
    rule.type("hi")
    toggle.performClick()
    rule.waitForIdle()

    // The boundary case: nothing at 2999 ms, and the replay at exactly 3000 ms.
    idleFor(2_999)
    assertEquals(1, tts.spokenTextList.size)
    idleFor(1)
    assertEquals(2, tts.spokenTextList.size)
    toggle.performClick()
  }

  @Test
  fun saveStoresTheTextAndOpensTheDialogThatLeadsToTheList() {
    rule.type("good morning")
    rule.click("저장")
    rule.waitForText("북마크에 저장했습니다.")

    rule.click("목록 보기")
    rule.waitForText("good morning")
    rule.onNodeWithText("Bookmarks").assertExists()
  }

  @Test
  fun saveWithoutTextShowsTheSnackbarAndSavesNothing() {
    rule.click("저장")
    idleFor(150)
    rule.waitForText("저장할 텍스트가 없습니다.")

    rule.click("북마크")
    rule.onNodeWithText("Bookmarks").assertExists()
    // No delete icon means the list has no rows, so nothing was saved.
    rule.onNodeWithContentDescription("Localized description").assertDoesNotExist()
  }

  @Test
  fun backOnHomeOpensTheExitDialogWithTheNativeAd() {
    rule.waitForIdle()
    rule.activity.onBackPressedDispatcher.onBackPressed()
    // The exit dialog is up once its native ad's Test ad text shows; cancelling removes both the
    // dialog and the ad.
    rule.waitForText("Test ad")
    rule.click("취소")
    rule.onNodeWithText("Test ad").assertDoesNotExist()

    rule.activity.onBackPressedDispatcher.onBackPressed()
    rule.waitForIdle()
    rule.click("종료")
    // Tapping the exit button finishes the activity.
    assertTrue(rule.activity.isFinishing)
  }
}
