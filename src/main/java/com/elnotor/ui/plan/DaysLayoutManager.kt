package com.elnotor.ui.plan

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The horizontal layout of the plan's days strip: the width is split evenly so that exactly
 * [visibleItemCount] days fit on screen.
 */
class DaysLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    var visibleItemCount: Int = 7
        set(value) {
            field = value.coerceAtLeast(1)
            requestLayout()
        }

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        val available = width - paddingLeft - paddingRight
        if (available > 0) {
            // The params object is changed in place, which asks for no new layout pass.
            child.layoutParams.width = available / visibleItemCount
        }
        super.measureChildWithMargins(child, widthUsed, heightUsed)
    }
}
