/*
 * Marks today's cell in the meal plan's days strip with a translucent filled circle. On each draw
 * pass, onDraw looks up every visible child's DayData and paints a cached bitmap at that child's
 * top-left corner. markerFor rebuilds the bitmap only when none is cached or the cell size has
 * changed.
 */
package com.elnotor.ui.meal_plan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate

/**
 * Draws a round marker behind today's cell of the meal plan's days strip. The marker is drawn
 * once into a bitmap of the cell's size and reused; [clearBitmaps] frees it when the strip goes.
 */
class CalendarDecorator : RecyclerView.ItemDecoration() {

    private var marker: Bitmap? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? MealPlanDayDataAdapter ?: return
        val today = LocalDate.now()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // getOrNull also skips children whose adapter position is NO_POSITION (-1), such as
            // views being removed.
            if (adapter.items.getOrNull(position)?.date != today) continue
            val bitmap = markerFor(child.width, child.height) ?: continue
            canvas.drawBitmap(bitmap, child.left.toFloat(), child.top.toFloat(), paint)
        }
    }

    private fun markerFor(width: Int, height: Int): Bitmap? {
        if (width <= 0 || height <= 0) return null
        // A new cell size recycles the old bitmap before drawing a fresh one.
        marker?.let { if (it.width == width && it.height == height) return it }
        clearBitmaps()
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
            val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = MARKER_COLOR }
            // A 120×100 cell gives a radius of 50, so the circle touches the two shorter sides.
            val radius = minOf(width, height) / 2f
            Canvas(bitmap).drawCircle(width / 2f, height / 2f, radius, fill)
            marker = bitmap
        }
    }

    fun clearBitmaps() {
        marker?.recycle()
        marker = null
    }

    private companion object {
        val MARKER_COLOR = Color.argb(64, 33, 150, 243)
    }
}
