// Stand-in for compose-native-admob's rememberNativeAdState, which is not served here: the ad
// comes from the AdLoader stand-in.
package com.dradenor.composenativeadmob.nativead

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

/** Loads one native ad for the unit; null until it has loaded. */
@Composable
fun rememberNativeAdState(context: Context, adUnitId: String): NativeAd? {
  var ad by remember(adUnitId) { mutableStateOf<NativeAd?>(null) }
  LaunchedEffect(adUnitId) {
    AdLoader.Builder(context, adUnitId)
      .forNativeAd { ad = it }
      .build()
      .loadAd(AdRequest.Builder().build())
  }
  return ad
}

