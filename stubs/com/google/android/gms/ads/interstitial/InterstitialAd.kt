// Stand-in for Google Mobile Ads' interstitial ad, which is not served here: loads always succeed
// (on the main thread) and show() only reports the ad as shown.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAd(val adUnitId: String) {
  var fullScreenContentCallback: FullScreenContentCallback? = null

  fun show(activity: Activity) {
    fullScreenContentCallback?.onAdShowedFullScreenContent()
  }

  companion object {
    @JvmStatic
    fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
      Handler(Looper.getMainLooper()).post { callback.onAdLoaded(object : InterstitialAd(adUnitId) {}) }
    }
  }
}

abstract class InterstitialAdLoadCallback {
  open fun onAdLoaded(ad: InterstitialAd) {}
  open fun onAdFailedToLoad(error: LoadAdError) {}
}
