/*
 * Full-width, 74 dp selectable row on the shared feeling-question layout, vertically centred with
 * 16 dp side padding, that displays a SleepTime option's title.
 */
package com.elnotor.ui.onboarding.feeling_questions

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elnotor.databinding.ViewFeelingQuestionsBinding
import com.elnotor.domain.model.enums.feeling_questions.SleepTime
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dpToPx

class SleepTimeView(context: Context) : LinearLayout(context) {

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
     * Only the title text is set, so the icon and the text alignment keep the layout's defaults,
     * as in MealsView.
     */
    fun setData(motivation: SleepTime) {
        binding.apply {
            feelingText.setText(motivation.titleRes)
        }
    }
}
