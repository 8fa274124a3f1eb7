/*
 * Clears stored weekly recap data through clearWeeklyRecapInteractor, with no follow-up event.
 */
package com.elnotor.ui.debug_mode

suspend fun DebugModeViewModel.resetWeeklyRecapSeen() {
    clearWeeklyRecapInteractor()
}
