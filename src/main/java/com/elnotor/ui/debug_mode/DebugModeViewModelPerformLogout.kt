/*
 * Deletes local personal data first and waits for it, then emits Unit on navigationEvents.
 */
package com.elnotor.ui.debug_mode

suspend fun DebugModeViewModel.performLogout() {
    deleteLocalPersonalDataInteractor()
    navigationEvents.emit(Unit)
}
