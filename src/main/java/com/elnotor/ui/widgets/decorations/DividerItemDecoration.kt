/*
 * getItemOffsets and onDraw both ask isLast, so the space reserved under a child and the line
 * painted into that space always go together. Each line's top is the child's bottom edge plus its
 * bottom margin.
 */
package com.elnotor.ui.widgets.decorations

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] below every item but the last, indented by [startInset] pixels from the list's
 * start edge; the items are spaced by the divider's height.
 */
class DividerItemDecoration(
    private val divider: Drawable,
    private val startInset: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent, state)) outRect.bottom = divider.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // The inset belongs to the start edge, which is the right edge in RTL. With width 400, no
        // padding and inset 72, the line spans 72..400, or 0..328 in RTL.
        val left = parent.paddingLeft + if (isRtl) 0 else startInset
        val right = parent.width - parent.paddingRight - if (isRtl) startInset else 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent, state)) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }

    private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        // A view without an adapter position counts as last, so it gets neither space nor a line.
        val position = parent.getChildAdapterPosition(view)
        return position == RecyclerView.NO_POSITION || position == state.itemCount - 1
    }
}
