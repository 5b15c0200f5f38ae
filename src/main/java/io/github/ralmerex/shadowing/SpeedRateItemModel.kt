/*
 * Speed-rate menu entry whose default copies the speedRateModels entry at rate 1.0f.
 */
package io.github.ralmerex.shadowing

data class SpeedRateItemModel(override val text: String, val rate: Float) :
  ItemModel(text, rate) {
  companion object {
    val default: SpeedRateItemModel
      get() {
        val model =
          speedRateModels.find { (_, rate) -> rate == 1.0f }
        // If nothing matches, find gives null and text becomes empty.
        return SpeedRateItemModel(text = model?.text.orEmpty(), rate = model?.rate.orEmpty())
      }
  }
}
