package com.elnotor.ui.workout.preview.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Puts the space_8 dimension between consecutive rows of an exercise list; the first row gets no
 * space above it.
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            outRect.top = view.context.resources.getDimensionPixelOffset(R.dimen.space_8)
        }
    }
}
