/*
 * Sets the highlighted icon-button background on the ivRecovery view; needs the fragment attached,
 * since requireContext throws otherwise.
 */
package com.elnotor.ui.plan

import androidx.core.content.ContextCompat
import elnotor.workout.home.gym.abs.loseweight.R

class ToolbarSecondButtonHighlight(
    private val fragment: PlanFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.toolbarContent.ivRecovery.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_icon_button_highlighted)
    }
}
