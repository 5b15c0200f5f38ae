/*
 * Robolectric UI tests that start MainActivity and reach the bookmark list as a user does, saving
 * texts on the home screen and then tapping the list button. Each row carries one delete icon with
 * a shared content description, so counting those nodes counts rows. Steps wait for text to appear
 * or vanish because database queries fill the list after a click returns.
 */
package io.github.ralmerex.shadowing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The bookmark screen through MainActivity: list, search, delete, pick, back and banner. */
@RunWith(AndroidJUnit4::class)
class BookmarkTest {
  @get:Rule
  val rule = createAndroidComposeRule<MainActivity>()

  /**
   * With no arguments it opens an empty list; each text is saved and its dialog closed before the
   * next one.
   */
  private fun openList(vararg saved: String) {
    saved.forEach { rule.save(it) }
    rule.click("북마크")
    rule.waitForText("Bookmarks")
  }

  /**
   * A smaller y sits higher on the screen.
   */
  private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().positionInRoot.y

  /** The search field's back and clear icons, in that order. */
  private fun searchIcon(index: Int) =
    rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasSetTextAction()), useUnmergedTree = true)[index]

  @Test
  fun listShowsSavedSentencesNewestFirst() {
    openList("first one", "second one")

    rule.waitForText("first one")
    assertTrue(top("second one") < top("first one"))
  }

  @Test
  fun searchNarrowsTheListAndClearShowsAllAgain() {
    openList("apple pie", "banana", "pineapple")

    rule.type("apple")
    rule.waitForNoText("banana")
    rule.onNodeWithText("apple pie").assertExists()
    rule.onNodeWithText("pineapple").assertExists()

    // Index 1 is the clear icon: the field empties and all three rows return, each with one delete
    // icon.
    searchIcon(1).performClick()
    rule.waitForText("banana")
    rule.onNode(hasSetTextAction()).assertTextEquals("")
    rule.onAllNodesWithContentDescription("Localized description").assertCountEquals(3)
  }

  @Test
  fun deleteRemovesTheRow() {
    openList("keep me", "delete me")

    rule.onAllNodesWithContentDescription("Localized description")[0].performClick()
    rule.waitForNoText("delete me")
    rule.onNodeWithText("keep me").assertExists()
    rule.onAllNodesWithContentDescription("Localized description").assertCountEquals(1)
  }

  @Test
  fun afterSearchesOnlyTheQueryInTheFieldWritesTheList() {
    openList("turn left at the bank", "where is the station", "bank holiday", "bank of the river")
    rule.type("bank")
    rule.waitForNoText("where is the station")
    // Two searches finish before the field is cleared, so the rest of the test shows whether a
    // late result from an old query overwrites the list.
    rule.onNode(hasSetTextAction()).performTextReplacement("nothing-matches")
    rule.waitForNoText("bank holiday")
    searchIcon(1).performClick()
    rule.waitForText("where is the station")

    // The search order is oldest first: the first delete icon is the oldest row's.
    rule.onAllNodesWithContentDescription("Localized description")[0].performClick()
    rule.waitForNoText("turn left at the bank")
    // The three other rows still show, so no stale search result has replaced the list.
    settle()
    listOf("where is the station", "bank holiday", "bank of the river").forEach { rule.onNodeWithText(it).assertExists() }

    rule.type("bank")
    rule.waitForNoText("where is the station")
    // The bank matches are now bank holiday and bank of the river, oldest first, so index 0
    // deletes bank holiday.
    rule.onAllNodesWithContentDescription("Localized description")[0].performClick()
    rule.waitForNoText("bank holiday")
    settle()
    rule.onNodeWithText("bank of the river").assertExists()
    // The list still follows the bank query; a reload of all rows would bring this one back.
    rule.onNodeWithText("where is the station").assertDoesNotExist()
  }

  /** Gives the database's other queries, if any still run, time to write the list. */
  private fun settle() {
    // A wall-clock pause, so that work on other threads can post its result before waitForIdle
    // returns.
    Thread.sleep(500)
    rule.waitForIdle()
  }

  @Test
  fun tappingARowGoesHomeWithItsTextTranslated() {
    openList("see you", "good night")

    rule.click("see you")
    rule.waitForText("[ko] see you")
    rule.onNode(hasSetTextAction()).assertTextEquals("see you")
  }

  @Test
  fun backIconAndSystemBackReturnHomeWithItsText() {
    rule.type("hello")
    rule.click("북마크")
    // Index 0 is the back icon.
    searchIcon(0).performClick()
    rule.waitForIdle()
    rule.onNode(hasSetTextAction()).assertTextEquals("hello")
    rule.onNodeWithText("저장").assertExists()

    rule.click("북마크")
    rule.activity.onBackPressedDispatcher.onBackPressed()
    rule.waitForIdle()
    rule.onNode(hasSetTextAction()).assertTextEquals("hello")
    rule.onNodeWithText("저장").assertExists()

    // The same after the app went to the background and came back on the list.
    rule.click("북마크")
    // CREATED stops the activity and RESUMED brings it back, still showing the list.
    rule.activityRule.scenario.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
    rule.activity.onBackPressedDispatcher.onBackPressed()
    rule.waitForIdle()
    rule.onNodeWithText("저장").assertExists()
  }

  @Test
  fun bannerShowsAtTheBottomOfTheList() {
    openList()

    // single() fails if the view tree holds zero AdViews or more than one.
    val banner = findViews(rule.activity.window.decorView).filterIsInstance<AdView>().single()
    assertEquals("shadowing-banner", banner.adUnitId)
    assertTrue(banner.isShown && banner.height > 0)
  }

  /**
   * Depth-first, each view before its children, starting with the given view.
   */
  private fun findViews(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { findViews(group.getChildAt(it)) } } ?: emptyList())
}
