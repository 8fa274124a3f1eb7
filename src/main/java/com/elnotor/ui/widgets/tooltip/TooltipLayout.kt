package com.elnotor.ui.widgets.tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible

/**
 * Root layout of the main screen that draws a welcome tooltip over its content, next to an anchor
 * given in window coordinates. A tap outside the tooltip dismisses it (the result is false); its
 * button confirms it (the result is true).
 */
class TooltipLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var overlay: View? = null
    private var tooltipView: View? = null
    private var onResult: ((Boolean) -> Unit)? = null

    /**
     * Replaces any tooltip on screen. The tooltip goes above the anchor when the anchor is in the
     * lower half of this layout, below it otherwise.
     */
    fun showTooltip(
        anchor: Rect,
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int,
        @DrawableRes imageRes: Int? = null,
        onResult: (Boolean) -> Unit,
    ) {
        removeTooltip()
        this.onResult = onResult

        val location = IntArray(2)
        getLocationInWindow(location)
        val anchorTop = anchor.top - location[1]
        val anchorBottom = anchor.bottom - location[1]
        val placeAbove = (anchorTop + anchorBottom) / 2 > height / 2

        val overlay = View(context).apply {
            setBackgroundColor(OVERLAY_COLOR)
            setOnClickListener { finish(false) }
        }
        val title = context.getString(titleRes)
        val description = context.getString(descriptionRes)
        val tooltip: View = if (placeAbove) {
            TopTooltipView(context).apply {
                setTitle(title)
                setDescription(description)
                imageRes?.let(::setImageDrawableId)
                setOnCloseRequestListener { gotIt -> finish(gotIt) }
            }
        } else {
            BottomTooltipView(context).apply {
                setTitle(title)
                setDescription(description)
                imageRes?.let(::setImageDrawableId)
                setOnCloseRequestListener { finish(true) }
            }
        }
        addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(tooltip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The tooltip's own height is known only after layout.
        tooltip.doOnLayout {
            tooltip.y = if (placeAbove) {
                (anchorTop - tooltip.height).coerceAtLeast(0).toFloat()
            } else {
                anchorBottom.coerceAtMost(height - tooltip.height).toFloat()
            }
        }
        this.overlay = overlay
        this.tooltipView = tooltip
    }

    /**
     * Hiding drops the tooltip on screen, with no result; showing brings back a hidden one.
     */
    fun setTooltipVisible(visible: Boolean) {
        if (visible) {
            overlay?.isVisible = true
            tooltipView?.isVisible = true
        } else {
            removeTooltip()
        }
    }

    private fun finish(gotIt: Boolean) {
        val callback = onResult
        removeTooltip()
        callback?.invoke(gotIt)
    }

    private fun removeTooltip() {
        overlay?.let(::removeView)
        tooltipView?.let(::removeView)
        overlay = null
        tooltipView = null
        onResult = null
    }

    private companion object {
        val OVERLAY_COLOR = Color.argb(0x99, 0, 0, 0)
    }
}
