/*
 * Loads and shows full-screen interstitial ads from the Google Mobile Ads SDK for one ad unit. The
 * loaded ad sits in a nullable field shared by load, loadAndShow and show. loadAndShow passes a
 * fresh ad straight to show, while load only stores it for a later show call. Each stored ad is
 * used by one show.
 */
package io.github.ralmerex.shadowing.utils

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAds(
    private val context: Context,
    private val unitId: InterstitialUnitId
) {

    data class InterstitialUnitId(val id: String)

    private var ad: InterstitialAd? = null

    init {
        // show casts context to Activity, so a non-Activity context fails here at construction
        // with IllegalArgumentException.
        require(context is Activity) { "Not activity context" }
    }

    // No-op overload: a call without arguments resolves here, not to the default-argument version.
    fun loadAndShow() {

    }

    fun loadAndShow(onComplete: () -> Unit = {}) {
        InterstitialAd.load(
            context,
            unitId.id,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    // On a failed load onComplete still runs, so the caller goes on without an ad.
                    onComplete()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    ad = interstitialAd
                    // The ad must be stored first, because show does nothing while the field is
                    // null.
                    show(onComplete)
                }
            }
        )
    }

    fun load() {
        InterstitialAd.load(
            context,
            unitId.id,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    // There is no failure handler here, so a failed load leaves any earlier
                    // unshown ad in place.
                    ad = interstitialAd
                }
            }
        )
    }

    /**
     * When no ad has loaded since the last show, this does nothing and onComplete is never called.
     */
    fun show(onComplete: () -> Unit = {}) {
        ad?.let {
            it.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    onComplete()
                }

                // onComplete fires when the ad appears or fails to appear, not when the user
                // dismisses it.
                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    onComplete()
                }
            }
            // An ad shows only once, so it is dropped before it is shown.
            ad = null
            it.show(context as Activity)
        }
    }

}
