/*
 * Forwards each scroll offset to the latest callback. It also stores how far the viewport's bottom
 * edge has reached through the content, as a fraction from 0 to 1.
 */
package com.elnotor.ui.edutainment.daily_tips.article

import android.view.View
import android.webkit.WebView

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State

class WebViewScrollListener(
    val webView: WebView,
    val currentOnScrollValueChange: State<(Int) -> Unit>,
    val webViewScrollFraction: MutableFloatState,
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        currentOnScrollValueChange.value(scrollY)

        // contentHeight is in CSS pixels, so the density converts it to view pixels.
        val pixelDensity = webView.context.resources.displayMetrics.density
        val webViewContentHeight = webView.contentHeight * pixelDensity
        // With density 2.5, contentHeight 1000, height 800 and scrollY 700, this gives 1500 / 2500
        // = 0.6, which is then clamped to 0..1.
        val scrollFraction = (webView.height + scrollY) / webViewContentHeight
        webViewScrollFraction.floatValue = scrollFraction.coerceIn(0f, 1f)
    }
}
