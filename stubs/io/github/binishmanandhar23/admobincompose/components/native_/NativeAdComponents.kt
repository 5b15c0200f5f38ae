// Stand-in for the admob-in-compose helpers, which are not served here: content is composed in
// the caller's composition (so UI tests find it) against one remembered NativeAdView.
package io.github.binishmanandhar23.admobincompose.components.native_

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView as GmsNativeAdView

/**
 * Composes ad content inside a Box against one NativeAdView remembered per context. The
 * View-taking NativeAdView hands its hosting view to updateView after every composition. Images
 * draw at a fixed 48 dp, or not at all when null. The media view is an embedded MediaView
 * registered with the ad view.
 */
@Composable
fun NativeAdViewCompose(modifier: Modifier = Modifier, content: @Composable GmsNativeAdView.() -> Unit) {
  val context = LocalContext.current
  val view = remember(context) { GmsNativeAdView(context) }
  Box(modifier) { view.content() }
}

/** Registers the view hosting the composition: the content has no view of its own here. */
@Composable
fun NativeAdView(modifier: Modifier = Modifier, updateView: (View) -> Unit, content: @Composable () -> Unit) {
  val view = LocalView.current
  Box(modifier) { content() }
  SideEffect { updateView(view) }
}

@Composable
fun NativeAdImage(modifier: Modifier = Modifier, drawable: Drawable?, contentDescription: String?) {
  if (drawable == null) return
  val painter = remember(drawable) { DrawablePainter(drawable) }
  Image(painter, contentDescription, modifier.size(48.dp))
}

@Composable
fun NativeAdMediaView(
  modifier: Modifier = Modifier,
  nativeAdView: GmsNativeAdView,
  mediaContent: MediaContent,
  scaleType: ImageView.ScaleType,
) {
  AndroidView(
    factory = { MediaView(it).also(nativeAdView::setMediaView) },
    modifier = modifier,
    update = {
      it.mediaContent = mediaContent
      it.setImageScaleType(scaleType)
    },
  )
}

private class DrawablePainter(private val drawable: Drawable) : Painter() {
  override val intrinsicSize: Size = Size.Unspecified

  override fun DrawScope.onDraw() {
    drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
    drawIntoCanvas { drawable.draw(it.nativeCanvas) }
  }
}
