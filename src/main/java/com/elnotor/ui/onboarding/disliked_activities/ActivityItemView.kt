/*
 * Builds one selectable, full-width, horizontal row that shows an Activity's title and icon once
 * setData is called with that Activity.
 */
package com.elnotor.ui.onboarding.disliked_activities

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elnotor.databinding.ViewActivityItemBinding
import com.elnotor.domain.model.onboarding.disliked_activities.Activity
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dpToPx

class ActivityItemView(context: Context) : LinearLayout(context) {

    val binding = ViewActivityItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_selectable_layout)
        // The 100 dp height is converted to pixels and truncated to an int, so the row keeps the
        // same physical height on any screen density.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 100f.dpToPx().toInt())
        orientation = HORIZONTAL
    }

    fun setData(activity: Activity) {
        binding.title.setText(activity.titleRes)
        binding.activityImage.setImageResource(activity.iconRes)
    }
}
