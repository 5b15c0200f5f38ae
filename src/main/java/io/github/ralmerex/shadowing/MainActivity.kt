/*
 * Hosts the app's Compose UI behind an interstitial ad. A spinner covers the screen until the ad
 * helper's callback clears the loading flag, and then the app screen takes its place.
 */
package io.github.ralmerex.shadowing

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import io.github.ralmerex.shadowing.feature.AppScreen
import io.github.ralmerex.shadowing.ui.theme.ShadowingTheme
import io.github.ralmerex.shadowing.utils.InterstitialAds
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

  @Inject
  lateinit var interstitialAds: InterstitialAds

  override fun onCreate(savedInstanceState: Bundle?) {
    // Hilt fills the injected ad helper during super.onCreate, so it must run before setContent
    // uses the helper.
    super.onCreate(savedInstanceState)
    setContent {
      // Starts true so the spinner covers the first frame, and remember keeps the flag across
      // recompositions.
      val (isAdLoading, setIsAdLoading) = remember { mutableStateOf(true) }
      // Keyed on Unit, the ad load starts once when this content enters composition, not on each
      // recomposition.
      LaunchedEffect(Unit) {
        interstitialAds.loadAndShow {
          // Until this callback runs, the spinner stays in place of the app screen.
          setIsAdLoading(false)
        }
      }
      ShadowingTheme {
        // A surface container using the 'background' color from the theme
        Surface(
          modifier = Modifier.wrapContentHeight(),
          color = MaterialTheme.colorScheme.background
        ) {
          // Once the ad is done, the app's screens take over.
          Loading(isAdLoading) { AppScreen() }
        }
      }
    }
  }
}
