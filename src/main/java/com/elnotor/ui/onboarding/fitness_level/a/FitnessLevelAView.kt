/*
 * Card for one fitness level in variant A: a ConstraintLayout showing the level's title,
 * description and image on the selectable background.
 */
package com.elnotor.ui.onboarding.fitness_level.a

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.elnotor.databinding.ViewFitnessLevelABinding
import com.elnotor.domain.model.enums.FitnessLevel

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_core.extention.toPx

class FitnessLevelAView(
    context: Context
) : ConstraintLayout(context, null, 0) {

    val binding = ViewFitnessLevelABinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_selectable_layout)
        // Uses LinearLayout.LayoutParams for full width and a fixed height of 100 converted with
        // toPx.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            100F.toPx().toInt()
        )
    }

    /**
     * All three bindings are set from resource ids taken from the given level.
     */
    fun setData(level: FitnessLevel) {
        binding.tvTitle.setText(level.resId)
        binding.txtDescription.setText(level.descriptionResId)
        binding.imgLevel.setImageResource(level.imageRes)
    }
}
