/*
 * Shows a Google Mobile Ads native ad in Compose as a 300 dp card: a bold label, a row with the
 * icon beside the headline and body, and a horizontally scrollable media row below. The ad is set
 * on the outer container first. Each asset is then wrapped in its own view, whose update callback
 * registers it with that container as the icon, headline or body view. Nothing is drawn while the
 * ad is null.
 */
package io.github.ralmerex.shadowing.ads

import android.widget.ImageView
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.ads.nativead.NativeAd
import io.github.binishmanandhar23.admobincompose.components.native_.NativeAdImage
import io.github.binishmanandhar23.admobincompose.components.native_.NativeAdMediaView
import io.github.binishmanandhar23.admobincompose.components.native_.NativeAdView
import io.github.binishmanandhar23.admobincompose.components.native_.NativeAdViewCompose

@Composable
fun NativeAdsDesign(ad: NativeAd?) {
  // With a null ad the composable emits nothing, so it takes no layout space.
  if (ad != null) {
    NativeAdViewCompose {
      // Sets the ad on the container before the asset views inside it are composed.
      setNativeAd(ad)
      Column(
        modifier =
          Modifier
            .height(300.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
      ) {
        Text("Ad", modifier = Modifier.padding(start = 24.dp), style = TextStyle(fontWeight = FontWeight.Bold))
        Row(
          modifier =
            Modifier
              .fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // The weights split the row 3 to 7, so on a 300 dp wide row the icon gets 90 dp and the
          // text column 210 dp.
          NativeAdView(
            Modifier.weight(0.3f),
            { setIconView(it) },
          ) {
            NativeAdImage(
              Modifier.fillMaxWidth(),
              ad.icon?.drawable,
              "Icon",
            )
          }

          Column(
            modifier = Modifier.weight(0.7f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
          ) {
            NativeAdView(updateView = { setHeadlineView(it) }) {
              // A missing headline shows a dash, and so does a missing body below.
              Text(
                ad.headline ?: "-",
                fontSize = 20.sp,
                style = TextStyle(fontWeight = FontWeight.Bold),
              )
            }

            NativeAdView(updateView = { setBodyView(it) }) {
              Text(
                ad.body ?: "-",
                fontSize = 15.sp,
              )
            }
          }
        }

        Row(
          modifier =
            Modifier
              .fillMaxWidth()
              .horizontalScroll(
                rememberScrollState(),
              ),
          verticalAlignment = Alignment.Top,
        ) {
          // The media view is added only when the ad has media content; otherwise the scrollable
          // row stays empty.
          ad.mediaContent?.let { mediaContent ->
            NativeAdMediaView(
              Modifier.fillMaxWidth(),
              this@NativeAdViewCompose,
              mediaContent,
              ImageView.ScaleType.FIT_CENTER,
            )
          }
        }
      }
    }
  }
}
