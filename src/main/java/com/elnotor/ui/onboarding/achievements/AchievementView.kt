/*
 * A selectable row that shows one Achievement's title, built in code as a 74 dp tall horizontal
 * LinearLayout. The binding inflates its children into the row, init sets background, size and
 * padding, and setData fills in the title.
 */
package com.elnotor.ui.onboarding.achievements

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.databinding.ViewAchievementsBinding
import com.elnotor.domain.model.enums.Achievement
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dpToPx

@StabilityInferred(parameters = 1)
class AchievementView(context: Context) : LinearLayout(context) {
    /**
     * Passing this as the parent puts the inflated views inside this row, so every binding field
     * is a child of this view.
     */
    val binding: ViewAchievementsBinding = ViewAchievementsBinding.inflate(LayoutInflater.from(context), this)


    init {
        setBackgroundResource(R.drawable.bg_selectable_layout)
        // Width fills the parent, and height is 74 dp converted to pixels and truncated to an Int.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            dpToPx(74f).toInt()
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Only left and right padding become 16 dp, while top and bottom keep their current
        // values.
        setPadding(dpToPx(16f).toInt(), paddingTop, dpToPx(16f).toInt(), paddingBottom)
    }

    fun setData(item: Achievement) {
        binding.title.setText(item.titleRes)
    }
}
