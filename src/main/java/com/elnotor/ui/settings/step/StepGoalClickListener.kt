/*
 * Handles clicks on the step goal screen. A save click passes the adapter's selected value to the
 * view model's save, and any other click type navigates up.
 */
package com.elnotor.ui.settings.step

import android.view.View
import androidx.navigation.fragment.NavHostFragment

class StepGoalClickListener(
    private val fragment: StepGoalFragment,
    private val clickType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            BUTTON_SAVE_ID -> {
                // With no selected index, nothing is saved and the click has no effect.
                val selectedValue = fragment.valueAdapter.selectedIndex?.let { fragment.valueAdapter.items[it] }
                selectedValue?.let { value ->
                    fragment.viewModel.save(value)
                }
            }
            else -> {
                NavHostFragment.findNavController(fragment).navigateUp()
            }
        }
    }

    private companion object {
        const val BUTTON_SAVE_ID = 0
    }
}
