/*
 * Calls fetchFeatureFlagsInteractor with true and suspends until that call returns.
 */
package com.elnotor.ui.debug_mode

suspend fun DebugModeViewModel.resetFeatureFlagsCache() {
    fetchFeatureFlagsInteractor.invoke(true)
}
