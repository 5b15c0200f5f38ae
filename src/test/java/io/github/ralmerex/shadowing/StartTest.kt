/*
 * Checks the launch path end to end and leaves a text dump and a picture for a person to look at;
 * it asserts only the interstitial object and two labels.
 */
package io.github.ralmerex.shadowing

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The start: MainActivity comes up through App and Hilt, the interstitial's callback ends
 * the spinner, and the home screen shows. Prints the texts it shows and saves a picture of it
 * to target/start.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
  @get:Rule
  val rule = createAndroidComposeRule<MainActivity>()

  @Test
  fun startShowsHomeScreenAfterInterstitial() {
    assertNotNull(rule.activity.interstitialAds)
    rule.onNodeWithText("텍스트 입력").assertExists()
    rule.onNodeWithText("저장").assertExists()

    // Walks the unmerged tree so that text inside merged nodes is listed separately. It joins
    // plain Text entries with the edit field's current content and drops empty strings.
    val texts = rule.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true).fetchSemanticsNodes()
      .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)) }
      .map { it.text }.filter { it.isNotEmpty() }
    println("Home screen shows: $texts")

    val view = (rule.onRoot().fetchSemanticsNode().root as ViewRootForTest).view
    // Native graphics mode makes draw fill this bitmap with real pixels at the view's measured
    // size.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    // The path is relative to the working directory; PNG is lossless, so it ignores the quality
    // value of 100.
    File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
  }
}
