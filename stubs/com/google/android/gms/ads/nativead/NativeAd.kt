// Stand-in for Google Mobile Ads' NativeAd, NativeAdView and MediaView, which are not served here:
// the ad is plain data, the ad view records what is registered, the media view shows the image.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.MediaContent

open class NativeAd(
  val headline: String?, val body: String?, val icon: Image?, val mediaContent: MediaContent?,
) {
  open class Image(val drawable: Drawable?)

  fun interface OnNativeAdLoadedListener {
    fun onNativeAdLoaded(ad: NativeAd)
  }
}

class NativeAdView(context: Context) : FrameLayout(context) {
  var ad: NativeAd? = null
  val assetViews = mutableMapOf<String, View>()

  /**
   * Only stores the ad; no impressions or clicks are tracked, unlike the real view.
   */
  fun setNativeAd(ad: NativeAd) { this.ad = ad }
  fun setIconView(view: View) { assetViews["icon"] = view }
  fun setHeadlineView(view: View) { assetViews["headline"] = view }
  fun setBodyView(view: View) { assetViews["body"] = view }
  fun setMediaView(view: MediaView) { assetViews["media"] = view }
}

/** 16:9; 320 dp wide when the width is open. */
class MediaView(context: Context) : ImageView(context) {
  var mediaContent: MediaContent? = null
    set(value) {
      field = value
      setImageDrawable(value?.mainImage)
    }

  fun setImageScaleType(type: ImageView.ScaleType) { scaleType = type }

  override fun onMeasure(widthSpec: Int, heightSpec: Int) {
    val open = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
    val w = if (open) (320 * resources.displayMetrics.density).toInt() else MeasureSpec.getSize(widthSpec)
    setMeasuredDimension(w, resolveSize(w * 9 / 16, heightSpec))
  }
}
