package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

class EnableWorkoutByIdItemWork(private val viewModel: DebugModeViewModel, private val enabled: Boolean) {

    suspend fun run() {
        // Kept with the other debug toggles in debugPrefsManager.
        viewModel.debugPrefsManager.debugMenuWorkoutById.set(enabled)
    }
}
