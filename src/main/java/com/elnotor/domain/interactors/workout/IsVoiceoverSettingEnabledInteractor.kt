/*
 * Reads the stored preference for one voiceover type; when no value is stored (null), the setting
 * counts as enabled.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.VoiceoverType
import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.readValue

class IsVoiceoverSettingEnabledInteractor(
    private val prefsManager: PrefsManager,
) {
    suspend fun isEnabled(type: VoiceoverType): Boolean {
        return prefsManager.getVoiceoverSetting(type).readValue() ?: true
    }
}
