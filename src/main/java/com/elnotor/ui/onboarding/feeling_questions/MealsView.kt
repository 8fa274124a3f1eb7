/*
 * Full-width, 74 dp tall selectable row on the shared feeling-question layout, vertically centred
 * with 16 dp horizontal padding, that shows a Meals option's title text.
 */
package com.elnotor.ui.onboarding.feeling_questions

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elnotor.databinding.ViewFeelingQuestionsBinding
import com.elnotor.domain.model.enums.feeling_questions.Meals
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dpToPx

class MealsView(context: Context) : LinearLayout(context) {

    val binding = ViewFeelingQuestionsBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_selectable_layout)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 74f.dpToPx().toInt())
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val horizontalPadding = 16f.dpToPx().toInt()
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
    }

    /**
     * Sets only the text, so the icon and the text gravity stay as the layout defines them, unlike
     * in HappyWeightView.
     */
    fun setData(motivation: Meals) {
        binding.apply {
            feelingText.setText(motivation.titleRes)
        }
    }
}
