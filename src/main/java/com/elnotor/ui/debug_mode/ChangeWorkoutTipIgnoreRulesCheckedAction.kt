/*
 * Debug action that writes the given ignoreRules value into debugChangeWorkoutTipShowAlways on the
 * view model's debugPrefsManager each time it is invoked.
 */
package com.elnotor.ui.debug_mode

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_core_android.data_store.set

class ChangeWorkoutTipIgnoreRulesCheckedAction(
    private val viewModel: DebugModeViewModel,
    private val ignoreRules: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.debugPrefsManager.debugChangeWorkoutTipShowAlways.set(ignoreRules)
    }
}
