/*
 * Adds the given step count through the view model's lazily held step incrementer, passing the
 * current user's height along.
 */
package com.elnotor.ui.debug_mode

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_step_tracker.domain.interactors.IncrementStepsInteractor

class AddExtraStepsWork(private val viewModel: DebugModeViewModel, private val steps: Int) {

    suspend fun run() {
        // Suspends until a non-null user arrives, then stops collecting.
        val user = viewModel.currentUserState.filterNotNull().first()
        val height = user.heightOrDefault.value
        (viewModel.incrementStepsLazy.value)(IncrementStepsInteractor.Params(steps, height))
    }
}
