/*
 * Reads and returns the stored ignore-weekly-recap-conditions debug flag without changing it.
 */
package com.elnotor.ui.debug_mode

class IgnoreConditionsForWeeklyRecapWork(private val viewModel: DebugModeViewModel) {

    suspend fun run(): Boolean {
        return viewModel.debugPrefsManager.readIgnoreWeeklyRecapConditions()
    }
}
