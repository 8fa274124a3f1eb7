/*
 * Full-width, 74 dp selectable row over the shared feeling-question layout, vertically centred
 * with 16 dp side padding, that shows a HappyWeight option's text and icon once setData receives
 * the item.
 */
package com.elnotor.ui.onboarding.feeling_questions

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.elnotor.databinding.ViewFeelingQuestionsBinding
import com.elnotor.domain.model.enums.feeling_questions.HappyWeight
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dpToPx

class HappyWeightView(context: Context) : LinearLayout(context) {

    val binding = ViewFeelingQuestionsBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_selectable_layout)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 74f.dpToPx().toInt())
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val horizontalPadding = 16f.dpToPx().toInt()
        // Only the left and right padding are replaced; the top and bottom padding keep their
        // current values.
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
    }

    fun setData(item: HappyWeight) {
        binding.apply {
            // The text is start-aligned and the icon set and made visible here; the Meals and
            // SleepTime rows on the same layout do neither.
            feelingText.gravity = Gravity.START
            feelingText.setText(item.titleRes)
            feelingIcon.setImageResource(item.iconRes)
            feelingIcon.visibility = View.VISIBLE
        }
    }
}
