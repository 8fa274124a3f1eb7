/*
 * Persists enabled to shouldUseOldAuthType in prefsManager, not in debugPrefsManager like the
 * other Save toggles.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

suspend fun DebugModeViewModel.saveShouldUseOldAuthType(enabled: Boolean) {
    prefsManager.shouldUseOldAuthType.set(enabled)
}
