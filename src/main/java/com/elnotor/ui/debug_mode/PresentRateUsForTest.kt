/*
 * Emits true on snackbarEvents; the call suspends until emit returns.
 */
package com.elnotor.ui.debug_mode

suspend fun DebugModeViewModel.presentRateUsForTest() {
    snackbarEvents.emit(true)
}
