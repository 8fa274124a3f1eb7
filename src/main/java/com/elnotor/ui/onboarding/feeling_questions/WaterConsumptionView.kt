/*
 * Option row for the water-consumption screen: a horizontal LinearLayout that inflates the
 * feeling-question layout into itself and shows one WaterConsumption title.
 */
package com.elnotor.ui.onboarding.feeling_questions

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.elnotor.databinding.ViewFeelingQuestionsBinding
import com.elnotor.domain.model.enums.feeling_questions.WaterConsumption

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_core.extention.toPx

class WaterConsumptionView(
    context: Context
) : LinearLayout(context, null, 0) {

    /**
     * Inflated with this view as parent, so the layout's children end up inside this row.
     */
    val binding = ViewFeelingQuestionsBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_selectable_layout)
        // Full width and a fixed height of 74 converted with toPx.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            74F.toPx().toInt()
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = 16F.toPx().toInt()
        // Only the left and right padding change; top and bottom keep their existing values.
        setPadding(padding, paddingTop, padding, paddingBottom)
    }

    fun setData(motivation: WaterConsumption) {
        // Uses the constant's titleRes string resource.
        binding.feelingText.setText(motivation.titleRes)
    }
}
