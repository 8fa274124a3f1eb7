/*
 * Turns voiceover on or off for one VoiceoverType by writing the flag to the preference that
 * prefsManager.voiceoverEnabled returns for that type, using write instead of set.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.VoiceoverType
import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.write

class SetVoiceoverEnabledInteractor(
    private val prefsManager: PrefsManager,
) {
    /** Stores the audio setting that IsVoiceoverSettingEnabledInteractor reads. */
    suspend operator fun invoke(type: VoiceoverType, enabled: Boolean) {
        prefsManager.voiceoverEnabled(type).write(enabled)
    }
}
