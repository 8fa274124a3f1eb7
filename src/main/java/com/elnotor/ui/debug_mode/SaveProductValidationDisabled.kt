/*
 * Persists enabled to debugProductValidationDisabled in debugPrefsManager, written as given and
 * not inverted.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

suspend fun DebugModeViewModel.saveProductValidationDisabled(enabled: Boolean) {
    debugPrefsManager.debugProductValidationDisabled.set(enabled)
}
