/*
 * Builds one full-width row for a reason: a horizontal, vertically centred LinearLayout 74dp tall
 * with 16dp side padding and a selectable background, whose children come from ViewReasonBinding.
 */
package com.elnotor.ui.onboarding.reasons

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.updatePadding
import com.elnotor.databinding.ViewReasonBinding
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dpToPx

class ReasonView(context: Context) : LinearLayout(context) {

    /**
     * Passing this as the parent makes the inflated views children of this row.
     */
    val binding = ViewReasonBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_selectable_layout)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            74f.dpToPx().toInt()
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        updatePadding(
            left = 16f.dpToPx().toInt(),
            right = 16f.dpToPx().toInt()
        )
    }

}
