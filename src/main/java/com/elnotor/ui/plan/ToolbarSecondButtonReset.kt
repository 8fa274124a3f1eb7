/*
 * Restores the plain icon-button background on the ivRecovery view; requireContext throws if the
 * fragment is not attached.
 */
package com.elnotor.ui.plan

import androidx.core.content.ContextCompat
import elnotor.workout.home.gym.abs.loseweight.R

class ToolbarSecondButtonReset(
    private val fragment: PlanFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.toolbarContent.ivRecovery.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_icon_button)
    }
}
