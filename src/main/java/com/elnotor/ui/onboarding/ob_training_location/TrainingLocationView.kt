/*
 * A full-width card, 152dp tall, that shows one training location's title and image on a
 * selectable background.
 */
package com.elnotor.ui.onboarding.ob_training_location

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnotor.databinding.ViewTrainingLocationBinding
import com.elnotor.domain.model.enums.TrainingLocation
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dpToPx

class TrainingLocationView(context: Context) : ConstraintLayout(context, null, 0) {

    /**
     * Passing this as the root attaches the inflated views directly to this ConstraintLayout.
     */
    val binding: ViewTrainingLocationBinding =
        ViewTrainingLocationBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_selectable_layout)
        // These are LinearLayout params even though this view is a ConstraintLayout, because
        // layout params describe the view's place in its parent.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            152f.dpToPx().toInt(),
        )
    }

    /**
     * Fills the title and image from the location's resource ids.
     */
    fun setData(location: TrainingLocation) {
        binding.tvTitle.setText(location.resId)
        binding.imgLocation.setImageResource(location.imageRes)
    }
}
