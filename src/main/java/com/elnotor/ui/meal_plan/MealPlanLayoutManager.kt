package com.elnotor.ui.meal_plan

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The horizontal layout of the meal plan's days strip. [isItemEnable] is how many days fit on
 * screen at once; [calculateProps] applies it, and each day then takes an equal share of the width.
 */
class MealPlanLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    var isItemEnable: Int = 7

    private var visibleItemCount = isItemEnable

    fun calculateProps() {
        visibleItemCount = isItemEnable.coerceAtLeast(1)
        requestLayout()
    }

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        val available = width - paddingLeft - paddingRight
        if (available > 0) {
            child.layoutParams.width = available / visibleItemCount
        }
        super.measureChildWithMargins(child, widthUsed, heightUsed)
    }
}
