/*
 * Debug action that stores false in changeWorkoutPreviewTipClosed on the view model's
 * prefsManager; repeated invocations write the same value.
 */
package com.elnotor.ui.debug_mode

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_core_android.data_store.set

class ChangeWorkoutPreviewTipResetClickedAction(
    private val viewModel: DebugModeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.prefsManager.changeWorkoutPreviewTipClosed.set(false)
    }

}
