package com.elnotor.domain.interactors.feature_flags

import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import com.elnotor.domain.prefsmanagers.PrefsManager

class OverrideFeatureFlagLocalValueInteractor(
    private val prefsManager: PrefsManager
) {
    /**
     * Writes the local override that the flag readers observe; null removes it. The prefs
     * implementation holds the debug store too.
     */
    suspend fun set(key: String, value: String?) =
        (prefsManager as DebugPreferencesManager).setDebugMenuOverride(key, value)
}
