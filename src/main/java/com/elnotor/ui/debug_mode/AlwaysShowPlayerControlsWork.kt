/*
 * Saves the always-show-player-controls flag into the view model's debug preferences store when
 * run.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.save

class AlwaysShowPlayerControlsWork(private val viewModel: DebugModeViewModel, private val showControls: Boolean) {

    suspend fun run() {
        viewModel.debugPrefsManager.showPlayerControls.save(showControls)
    }
}
