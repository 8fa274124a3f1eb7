package com.elnotor.ui.debug_mode

import tech.torravel.fitapps_core_android.data_store.set

suspend fun DebugModeViewModel.saveForceFemaleGender(enabled: Boolean) {
    // Persists to debugPreferencesManager, not the main prefsManager.
    debugPreferencesManager.forceFemaleGender().set(enabled)
}
