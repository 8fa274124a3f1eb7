/*
 * Debug action that forwards the ignore flag to setIgnoreWeeklyRecapConditions on
 * debugPrefsManager, a named setter rather than a preference set call.
 */
package com.elnotor.ui.debug_mode

import kotlinx.coroutines.CoroutineScope

class IgnoreConditionsForWeeklyRecapAction(
    private val viewModel: DebugModeViewModel,
    private val ignore: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.debugPrefsManager.setIgnoreWeeklyRecapConditions(ignore)
    }
}
