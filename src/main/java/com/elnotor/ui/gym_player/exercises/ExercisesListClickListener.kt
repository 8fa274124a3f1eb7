/*
 * Dispatches a click by the action code fixed at construction: BUTTON_BACK runs a call chain on
 * the fragment, and any other code toggles show-more in the fragment's view model.
 */
package com.elnotor.ui.gym_player.exercises

import android.view.View

class ExercisesListClickListener(val fragment: GymPlayerExercisesListFragment, val action: Int)
    : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            BUTTON_BACK -> {
                fragment.t0().g().c()
            }

            // Every other action toggles showing more exercises
            else -> {
                fragment.viewModel.switchShowMore()
            }
        }
    }

    companion object {
        const val BUTTON_BACK = 0
    }
}
