/*
 * Restores the plain icon-button background on the ivMainSettings view; requireContext throws if
 * the fragment is not attached.
 */
package com.elnotor.ui.plan

import androidx.core.content.ContextCompat
import elnotor.workout.home.gym.abs.loseweight.R

class ToolbarFirstButtonReset(
    private val fragment: PlanFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.toolbarContent.ivMainSettings.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_icon_button)
    }
}
