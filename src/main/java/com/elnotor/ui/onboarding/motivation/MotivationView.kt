/*
 * A full-width row that shows one motivation's icon and title on a selectable background.
 */
package com.elnotor.ui.onboarding.motivation

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elnotor.databinding.ViewMotivationBinding
import com.elnotor.domain.model.enums.Motivation
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dpToPx

class MotivationView(context: Context) : LinearLayout(context, null, 0) {

    /**
     * Inflating with this as the parent attaches the layout's children straight into this row.
     */
    val binding = ViewMotivationBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_selectable_layout)
        // Fixed height of 74dp, converted to whole pixels.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            74f.dpToPx().toInt()
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = 16f.dpToPx().toInt()
        // Only the horizontal padding becomes 16dp; top and bottom keep their existing values.
        setPadding(padding, paddingTop, padding, paddingBottom)
    }

    fun setData(motivation: Motivation) {
        binding.txtMotivation.setText(motivation.titleRes)
        binding.imgMotivation.setImageResource(motivation.iconRes)
    }
}
