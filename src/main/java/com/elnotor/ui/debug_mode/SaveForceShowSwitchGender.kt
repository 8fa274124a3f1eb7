/*
 * Persists the enabled argument to forceShowGenderSwitchDebug in debugPrefsManager through the
 * suspending set extension.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

suspend fun DebugModeViewModel.saveForceShowSwitchGender(enabled: Boolean) {
    debugPrefsManager.forceShowGenderSwitchDebug.set(enabled)
}
