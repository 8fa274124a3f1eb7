package tech.torravel.fitapps_core_android.ui.widgets.pager_indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import tech.torravel.fitapps_core_android.extention.resolveColorAttr

/**
 * One dot per page of a [ViewPager2]. The current page is marked by a worm that stretches toward
 * the next dot during the first half of a scroll and pulls its tail after it in the second half.
 */
class WormDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val dotSize = 8 * resources.displayMetrics.density
    private val dotSpacing = 8 * resources.displayMetrics.density

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val wormPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resolveColorAttr(android.R.attr.colorAccent) ?: Color.DKGRAY
    }
    private val rect = RectF()

    private var viewPager: ViewPager2? = null
    private var position = 0
    private var positionOffset = 0f
    private var drawnCount = 0

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@WormDotsIndicator.position = position
            this@WormDotsIndicator.positionOffset = positionOffset
            refresh()
        }
    }

    /** Follows [viewPager] from now on; a pager set before is no longer followed. */
    fun setViewPager2(viewPager: ViewPager2) {
        this.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        this.viewPager = viewPager
        position = viewPager.currentItem
        positionOffset = 0f
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        refresh()
    }

    private val pageCount: Int get() = viewPager?.adapter?.itemCount ?: 0

    private fun refresh() {
        // The page count can change with the adapter, and the width follows it.
        if (pageCount != drawnCount) requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        val contentWidth = if (count == 0) 0f else count * dotSize + (count - 1) * dotSpacing
        val width = resolveSize((contentWidth + paddingLeft + paddingRight).toInt(), widthMeasureSpec)
        val height = resolveSize((dotSize + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        drawnCount = count
        if (count == 0) return
        val step = dotSize + dotSpacing
        val contentWidth = count * dotSize + (count - 1) * dotSpacing
        // The dots are centred in the space the layout gives.
        val startX = paddingLeft + (width - paddingLeft - paddingRight - contentWidth) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - dotSize) / 2
        val radius = dotSize / 2
        for (i in 0 until count) {
            val left = startX + i * step
            rect.set(left, top, left + dotSize, top + dotSize)
            canvas.drawRoundRect(rect, radius, radius, dotPaint)
        }
        val current = position.coerceIn(0, count - 1)
        val offset = if (current == count - 1) 0f else positionOffset
        val currentLeft = startX + current * step
        val wormLeft = if (offset <= 0.5f) currentLeft else currentLeft + step * (offset - 0.5f) * 2
        val wormRight = if (offset <= 0.5f) currentLeft + dotSize + step * offset * 2 else currentLeft + step + dotSize
        rect.set(wormLeft, top, wormRight, top + dotSize)
        canvas.drawRoundRect(rect, radius, radius, wormPaint)
    }
}
