/*
 * Persists enabled to warmWelcomeAlwaysDebug in debugPrefsManager, apart from the warmWelcomeShown
 * flag in prefsManager.
 */
package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

suspend fun DebugModeViewModel.saveWarmWelcomeShowEveryStart(enabled: Boolean) {
    debugPrefsManager.warmWelcomeAlwaysDebug.set(enabled)
}
