/*
 * Sizes every child so that spanCount of them fill the list's visible width or height, doing it as
 * a side effect of the layout-params check, which always accepts.
 */
package com.elnotor.ui.video

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ItemCountLinearLayoutManager(
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(null, orientation, reverseLayout) {

    var spanCount = 0

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        return if (orientation == RecyclerView.HORIZONTAL) {
            // Integer division: 1000 px width, no padding and spanCount 3 give each child 333 px.
            lp?.width = (width - paddingStart - paddingEnd) / spanCount
            true
        } else {
            lp?.height =
                (height - paddingTop - paddingBottom) / spanCount
            true
        }
    }
}
