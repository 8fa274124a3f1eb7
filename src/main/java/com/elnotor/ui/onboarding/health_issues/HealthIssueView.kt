/*
 * Builds one selectable, full-width row 74 dp high for a health issue. setData fills the row's
 * icon and title from an enum entry.
 */
package com.elnotor.ui.onboarding.health_issues

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elnotor.databinding.ViewHealthIssueBinding
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dpToPx

class HealthIssueView(context: Context) : LinearLayout(context, null, 0) {
    /**
     * Passing this as the parent attaches the inflated children directly to the row.
     */
    private val binding = ViewHealthIssueBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_selectable_layout)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(74).toInt())
    }

    fun setData(item: HealthIssue) {
        binding.imgHealthIssueIcon.setImageResource(item.iconRes)
        binding.txtHealthIssueTitle.setText(item.titleRes)
    }
}
