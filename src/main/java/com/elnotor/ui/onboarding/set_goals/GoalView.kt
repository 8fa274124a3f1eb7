/*
 * Card row for one goal: full width, 152dp tall, horizontal, with a selectable background, showing
 * the goal's title and image.
 */
package com.elnotor.ui.onboarding.set_goals

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elnotor.databinding.ViewGoalBinding
import com.elnotor.domain.model.enums.UserGoal
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dpToPx

class GoalView(context: Context) : LinearLayout(context, null, 0) {
    /**
     * Passing this as root puts the inflated children directly inside this LinearLayout.
     */
    private val binding: ViewGoalBinding = ViewGoalBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_selectable_layout)
        layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            152f.dpToPx().toInt())
        orientation = HORIZONTAL
    }

    /**
     * This can be called again on the same view to rebind it to another goal.
     */
    fun setData(goal: UserGoal) = with(binding) {
        txtTitleGoal.setText(goal.resId)
        imgGoal.setImageResource(goal.imageRes)
    }
}
