/*
 * Tips voiceover counts as enabled only when the remote config audio exercise tips flag is on and
 * the voiceover setting for VoiceoverType.TIPS is enabled.
 */
package com.elnotor.domain.interactors.workout

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.model.workout.VoiceoverType

@StabilityInferred(parameters = 0)
class IsTipsVoiceoverEnabledInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val isVoiceoverSettingEnabledInteractor: IsVoiceoverSettingEnabledInteractor
) {

    suspend operator fun invoke(): Boolean {
        // The && skips the setting lookup when the remote flag is off.
        return remoteConfig.isEnabled(FeatureFlag.AUDIO_EXERCISE_TIPS)
                && isVoiceoverSettingEnabledInteractor.isEnabled(VoiceoverType.TIPS)
    }

}
