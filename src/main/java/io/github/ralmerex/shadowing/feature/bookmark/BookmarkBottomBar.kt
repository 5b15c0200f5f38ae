/*
 * Bottom bar of the bookmark screen: an adaptive banner ad whose unit id is read from a string
 * resource during composition.
 */
package io.github.ralmerex.shadowing.feature.bookmark

import androidx.compose.runtime.Composable
import io.github.ralmerex.shadowing.R
import io.github.ralmerex.shadowing.ads.AdaptiveBanner
import io.github.ralmerex.shadowing.ui.theme.UiText

@Composable
fun BookmarkBottomBar() {
  AdaptiveBanner(unitId = UiText.StringResource(R.string.ads_unit_id_banner).asString())
}
