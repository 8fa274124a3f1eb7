/*
 * Back-button handler that logs a click event with no extra parameters, then pops the fragment's
 * navigation back stack.
 */
package com.elnotor.ui.settings.profile.v1

import androidx.navigation.fragment.findNavController

internal class BackClickAction(
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.analyticsTracker.sendEvent("personal_details__back__click", null)
        fragment.findNavController().popBackStack()
    }
}
