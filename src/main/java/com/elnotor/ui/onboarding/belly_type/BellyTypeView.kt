/*
 * A 100 dp tall horizontal row that fills its parent's width and uses the shared selectable
 * background. Its children come from the inflated binding, which BellyTypeFragment fills with the
 * type name and image.
 */
package com.elnotor.ui.onboarding.belly_type

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.databinding.ViewBellyTypeBinding
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dpToPx

@StabilityInferred(parameters = 1)
class BellyTypeView(context: Context) : LinearLayout(context) {
    /**
     * Passing this as the parent puts the inflated views inside this row.
     */
    val binding: ViewBellyTypeBinding = ViewBellyTypeBinding.inflate(LayoutInflater.from(context), this)


    init {
        setBackgroundResource(R.drawable.bg_selectable_layout)
        // Height is 100 dp converted to pixels and truncated to an Int.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            dpToPx(100f).toInt()
        )
        orientation = HORIZONTAL
    }
}
