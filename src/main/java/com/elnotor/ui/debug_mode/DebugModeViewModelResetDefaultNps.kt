/*
 * Clears local NPS data through deleteLocalNpsDataInteractor and emits no event afterward.
 */
package com.elnotor.ui.debug_mode

suspend fun DebugModeViewModel.resetDefaultNps() {
    deleteLocalNpsDataInteractor()
}
