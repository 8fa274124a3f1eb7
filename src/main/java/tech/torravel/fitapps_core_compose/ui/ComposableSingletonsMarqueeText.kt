/*
 * Keeps four composable lambdas for marquee text, one with a long string and one with a short one,
 * each with a Surface variant that draws it on the theme's surface colour.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName", "PrivatePropertyName")
internal object ComposableSingletonsMarqueeText {
  @JvmField
  val longMarqueeText: @Composable () -> Unit = {
    MarqueeText(text = "Some very long text about something not important at all to make this text as long as possible")
  }

  /**
   * The stored lambda is passed as content, so the Surface variant reuses the same instance as the
   * bare one.
   */
  @JvmField
  val longMarqueeTextSurface: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colors.surface, content = longMarqueeText)
  }

  @JvmField
  val shortMarqueeText: @Composable () -> Unit = {
    MarqueeText(text = "Some short text")
  }

  @JvmField
  val shortMarqueeTextSurface: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colors.surface, content = shortMarqueeText)
  }
}
