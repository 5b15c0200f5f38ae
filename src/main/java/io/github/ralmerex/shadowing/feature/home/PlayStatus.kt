package io.github.ralmerex.shadowing.feature.home

/**
 * Whether the text is being spoken in a loop (Play) or not (Stop).
 */
enum class PlayStatus {
  /**
   * The toggle is on only while the status is Play.
   */
  Play,
  Stop
}
