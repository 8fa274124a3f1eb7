/*
 * A selectable row that shows one Interest, with its icon and title inflated into the view itself.
 */
package com.elnotor.ui.onboarding.interests

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elnotor.databinding.ViewInterestBinding
import com.elnotor.domain.model.enums.Interest
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dpToPx

class InterestView (context: Context) : LinearLayout(context, null, 0) {

    private val binding: ViewInterestBinding
        = ViewInterestBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_selectable_layout)
        // Full width and a fixed 74dp height, set here so callers need not supply layout params.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            74f.dpToPx().toInt()
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Only the side padding is set to 16dp; top and bottom keep whatever padding the view
        // already has.
        setPadding(
            16f.dpToPx().toInt(),
            paddingTop,
            16f.dpToPx().toInt(),
            paddingBottom
        )
    }

    fun setData(item: Interest) {
        binding.tvTitle.setText(item.titleRes)
        binding.image.setImageResource(item.iconRes)
    }
}
