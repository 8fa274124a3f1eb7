/*
 * Saves the first-workout-flow debug flag, then resets the workouts' last sync time once that
 * write returns.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

class EnableFirstWorkoutFlowWork(private val viewModel: DebugModeViewModel, private val enabled: Boolean) {

    suspend fun run() {
        viewModel.debugPrefsManager.debugMenuFirstWorkoutFlow.set(enabled)
        viewModel.resetWorkoutsLastSyncTimeInteractor.resetLastSyncTime()
    }
}
