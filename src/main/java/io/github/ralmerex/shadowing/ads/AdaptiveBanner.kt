/*
 * Embeds a Google Mobile Ads banner in Compose: the banner is sized as an anchored adaptive banner
 * for the current orientation and screen width, and starts loading as soon as the view is created.
 */
package io.github.ralmerex.shadowing.ads

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@Composable
fun AdaptiveBanner(unitId: String) {
  // The width is in dp, which is the unit the adaptive size call expects.
  val adWidth = LocalConfiguration.current.screenWidthDp

  val context = LocalContext.current

  /**
   * 화면 방향(세로/가로)에 따라 접착식 적응형 배너 광고 크기를 반환합니다.
   */
  val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)

  AndroidView(
    factory = {
      AdView(it).apply {
        // The size and unit id are set before loadAd, because a request needs both.
        setAdSize(adSize)
        adUnitId = unitId
        loadAd(AdRequest.Builder().build())
      }
    },
    modifier = Modifier
      .fillMaxWidth()
  )
}
