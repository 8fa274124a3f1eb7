/*
 * Debug action that writes the given isFemale value into femaleFlowDebug on the view model's
 * debugPrefsManager each time it is invoked.
 */
package com.elnotor.ui.debug_mode

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_core_android.data_store.set

class FemaleFlowCheckedAction(
    private val viewModel: DebugModeViewModel,
    private val isFemale: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.debugPrefsManager.femaleFlowDebug.set(isFemale)
    }
}
