package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

suspend fun DebugModeViewModel.saveForceFemaleGender(enabled: Boolean) {
    // Persists to debugPrefsManager, not the main prefsManager.
    debugPrefsManager.forceFemaleGenderWhenCreateDebug.set(enabled)
}
