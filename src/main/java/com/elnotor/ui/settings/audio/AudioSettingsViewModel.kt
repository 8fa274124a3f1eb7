/*
 * Holds the audio settings screen state: which voiceover types are shown and which are switched
 * on. The init coroutine replaces a placeholder state once it has read the feature flag and the
 * stored settings. handleEvent flips one type in the state, saves the new value through the
 * interactor and reports it to analytics.
 */
package com.elnotor.ui.settings.audio

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.workout.IsVoiceoverSettingEnabledInteractor
import com.elnotor.domain.interactors.workout.SetVoiceoverEnabledInteractor
import com.elnotor.domain.model.workout.VoiceoverType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class AudioSettingsViewModel @Inject constructor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val isVoiceoverSettingEnabledInteractor: IsVoiceoverSettingEnabledInteractor,
    private val setVoiceoverEnabledInteractor: SetVoiceoverEnabledInteractor,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Placeholder until init finishes: only MOTIVATION is listed and shown as enabled, so the
     * screen has a row before stored values load.
     */
    private val mutableUiState = MutableStateFlow(
        UiState(
            configurableVoiceOvers = listOf(VoiceoverType.MOTIVATION),
            enabledVoiceOvers = listOf(VoiceoverType.MOTIVATION)
        )
    )
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    init {
        launch {
            // MOTIVATION is always configurable, and TIPS is added only when AUDIO_EXERCISE_TIPS
            // is on, so rows stay in the order MOTIVATION, then TIPS.
            val configurable = mutableListOf<VoiceoverType>()
            configurable.add(VoiceoverType.MOTIVATION)

            if (remoteConfig.isEnabled(FeatureFlag.AUDIO_EXERCISE_TIPS))
                configurable.add(VoiceoverType.TIPS)

            // Enabled types are kept a subset of configurable ones, so a stored TIPS setting is
            // not shown while the flag is off.
            val enabled = configurable.filter { voiceoverType ->
                isVoiceoverSettingEnabledInteractor.isEnabled(voiceoverType)
            }

            mutableUiState.value = UiState(
                configurableVoiceOvers = configurable,
                enabledVoiceOvers = enabled
            )
        }
    }

    fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnItemClick -> {
                val voiceoverType = event.type

                launch {
                    mutableUiState.update {
                        // For example, enabled [MOTIVATION] with a TIPS click becomes [MOTIVATION,
                        // TIPS], and a later MOTIVATION click leaves [TIPS].
                        val newEnabledList = if (!it.enabledVoiceOvers.contains(voiceoverType))
                            it.enabledVoiceOvers + voiceoverType
                        else
                            it.enabledVoiceOvers - voiceoverType

                        UiState(
                            configurableVoiceOvers = it.configurableVoiceOvers,
                            enabledVoiceOvers = newEnabledList
                        )
                    }

                    // Reads the result back from the state just written, so the saved setting and
                    // the analytics value match what the screen shows.
                    val newEnabled = mutableUiState.value.enabledVoiceOvers.contains(voiceoverType)
                    setVoiceoverEnabledInteractor(voiceoverType, newEnabled)
                    // This when is exhaustive over VoiceoverType, so each new type needs its own
                    // event name here.
                    val analyticsEventName = when(voiceoverType) {
                        VoiceoverType.MOTIVATION -> "settings_audio__motivation__click"
                        VoiceoverType.TIPS -> "settings_audio__exercise_tips__click"
                    }
                    analyticsTracker.sendEvent(analyticsEventName, mapOf("value" to newEnabled))
                }
            }

            // Opening the screen only sends analytics and leaves the state unchanged.
            UiEvent.OnScreenLoad -> {
                analyticsTracker.sendEvent("settings_audio__screen__load", null)
            }
        }
    }
}
