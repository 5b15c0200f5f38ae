/*
 * Plain JUnit tests of EngWordChecker and of the default items of the two menus.
 */
package io.github.ralmerex.shadowing

import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules that typing and the two menus rest on. */
class RulesTest {
  /**
   * Returns what the checker passed on, or null when the checker dropped the input and never
   * called back.
   */
  private fun checked(input: String): String? {
    var passed: String? = null
    EngWordChecker().check(input) { passed = it }
    return passed
  }

  @Test
  fun englishLettersDigitsAndPunctuationOfTheClassPass() {
    // An empty string passes too, so clearing the field reaches the view model.
    listOf("Hello world", "Call 911/112, now.", "line\nbreak", "").forEach { assertEquals(it, checked(it)) }
  }

  @Test
  fun otherInputIsDropped() {
    listOf("안녕", "hello 안녕", "hi!", "what?", "café").forEach { assertEquals(null, checked(it)) }
  }

  @Test
  fun menusStartAtNormalSpeedAndNoPause() {
    assertEquals(SpeedRateItemModel("보통", 1.0f), SpeedRateItemModel.default)
    assertEquals(UtteranceIntervalModel("연속", 0L), UtteranceIntervalModel.default)
  }
}
