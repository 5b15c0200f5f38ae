/*
 * Utterance-interval option whose default copies the first utteranceIntervalModels entry.
 */
package io.github.ralmerex.shadowing

data class UtteranceIntervalModel(override val text: String, val interval: Long) :
  ItemModel(text, interval) {
  companion object {
    val default: UtteranceIntervalModel
      get() {
        // first() throws NoSuchElementException if the list is empty.
        val model = utteranceIntervalModels.first()
        return UtteranceIntervalModel(text = model.text, interval = model.interval)
      }
  }
}
