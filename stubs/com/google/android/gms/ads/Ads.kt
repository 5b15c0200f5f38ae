// Stand-in for Google Mobile Ads' core types, which are not served here: requests, sizes, errors,
// callbacks, a banner AdView that is a grey block of the ad size once loaded, and an AdLoader that
// posts a plain test native ad whose icon and image are solid colours.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd

class AdRequest private constructor() {
  class Builder {
    fun build(): AdRequest = AdRequest()
  }
}

/** Width and height in dp. */
class AdSize(val width: Int, val height: Int) {
  companion object {
    /**
     * Height depends only on width here, unlike the real SDK.
     */
    @JvmStatic
    fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize =
      AdSize(width, if (width >= 728) 90 else 50)
  }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class FullScreenContentCallback {
  open fun onAdFailedToShowFullScreenContent(error: AdError) {}
  open fun onAdShowedFullScreenContent() {}
}

interface MediaContent {
  val mainImage: Drawable?
}

class AdView(context: Context) : View(context) {
  var adUnitId: String = ""
  private var size: AdSize? = null
  private var loaded = false

  fun setAdSize(adSize: AdSize) { size = adSize }

  fun loadAd(request: AdRequest) {
    loaded = true
    setBackgroundColor(Color.LTGRAY)
    requestLayout()
  }

  override fun onMeasure(widthSpec: Int, heightSpec: Int) {
    val s = size.takeIf { loaded }
    val d = resources.displayMetrics.density
    val w = resolveSize(((s?.width ?: 0) * d).toInt(), widthSpec)
    setMeasuredDimension(w, resolveSize(((s?.height ?: 0) * d).toInt(), heightSpec))
  }
}

class AdLoader private constructor(
  private val adUnitId: String,
  private val listener: NativeAd.OnNativeAdLoadedListener?,
) {
  /**
   * Always posts the same test ad; the real loader fetches one and may report failure.
   */
  fun loadAd(request: AdRequest) {
    val media = object : MediaContent {
      override val mainImage: Drawable = ColorDrawable(Color.GRAY)
    }
    val icon = NativeAd.Image(ColorDrawable(Color.BLUE))
    val ad = NativeAd("Test ad", "A stand-in native ad for unit $adUnitId", icon, media)
    Handler(Looper.getMainLooper()).post { listener?.onNativeAdLoaded(ad) }
  }

  class Builder(context: Context, private val adUnitId: String) {
    private var listener: NativeAd.OnNativeAdLoadedListener? = null
    fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = apply { this.listener = listener }
    fun build(): AdLoader = AdLoader(adUnitId, listener)
  }
}
