/*
 * Builds the streak screen's state from navigation arguments and streak data, and turns user
 * events into one-shot effects and analytics events. Streak info is indexed and paced, then either
 * mapped alone or combined with weekly progress data, depending on the remote streak variant. The
 * result is shared as a state flow that is null until the first value, and the screen-load event
 * waits for a state marked as actual before logging. The close path reads the extras flag, which
 * stays false until its read completes.
 */
package com.elnotor.ui.streaks

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.workout.GetStreakInfoFlowInteractor
import com.elnotor.domain.interactors.workout.GetUpdatedProgressBarDataFlowInteractor
import com.elnotor.domain.interactors.workout.extras.IsExtrasEnabledInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.withIndex
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class StreakViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val streakInfoInteractor: GetStreakInfoFlowInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val progressBarDataInteractor: GetUpdatedProgressBarDataFlowInteractor,
    private val isExtrasEnabledInteractor: IsExtrasEnabledInteractor
) : BaseViewModel() {

    private var lastStreakAnimationTime = 0L

    /**
     * Throws at construction if the source argument is missing.
     */
    internal val sourceKey: String =
        savedStateHandle.get<String>("source_key")!!

    private val shouldShowRateUs =
        savedStateHandle.get<Boolean>("should_show_rate_us_key") ?: false

    private val justCompletedChallengeId =
        savedStateHandle.get<Int>("just_completed_challenge_id")

    private val challengeCompleteNavActionId =
        savedStateHandle.get<Int>("challenge_complete_nav_action_id")

    private val isWorkoutCompletionFlow =
        savedStateHandle.get<Boolean>("is_workout_completion_flow") ?: false

    private fun createUiStateFlow(): Flow<UiState> = flow {
        val streakInfoFlow = streakInfoInteractor(isWorkoutCompletionFlow)
            .withIndex()
            .onEach {
                // Keeps the second streak emission at least 1000 ms after the first: if the first
                // arrived at t=0 and the second at t=300, the delay is 700 ms. If more than 1000
                // ms have already passed, the delay is zero or negative and does not wait.
                if (it.index == 1) delay(1000 - (System.currentTimeMillis() - lastStreakAnimationTime))
                lastStreakAnimationTime = System.currentTimeMillis()
            }

        // Any variant other than "v3" falls through to the V1 state.
        when (remoteConfig.getVariant(FeatureFlag.STREAK)) {
            "v3" -> {
                val progressBarDataFlow =
                    progressBarDataInteractor()

                emitAll(
                    combine(
                        streakInfoFlow, progressBarDataFlow
                    ) { info, progressBarData ->
                        val previousWeeklyProgress =
                            progressBarData.previousWeeklyProgress
                                ?: (progressBarData.weeklyWorkoutsCompleted - 1)
                        // In the completion flow, the first streak emission shows the pre-workout
                        // count and is not marked actual. Progress-bar updates reuse the latest
                        // streak index, so they do not change this choice.
                        val shouldShowPreviouslyCompletedWorkoutProgress =
                            isWorkoutCompletionFlow && info.index <= 0

                        UiState.StreaksV2(
                            streak = info.value,
                            isWorkoutCompletionFlow = isWorkoutCompletionFlow,
                            weeklyProgress =
                                if (shouldShowPreviouslyCompletedWorkoutProgress) previousWeeklyProgress
                                else progressBarData.weeklyWorkoutsCompleted,
                            weeklyGoal = progressBarData.weeklyWorkoutsGoal,
                            isActualInfo = !shouldShowPreviouslyCompletedWorkoutProgress
                        )
                    }
                )
            }

            else -> {
                // Confetti shows only on the second emission of the completion flow. Outside that
                // flow, every state counts as actual.
                emitAll(
                    streakInfoFlow.map { info ->
                        UiState.StreaksV1(
                            streak = info.value,
                            shouldShowConfetti = isWorkoutCompletionFlow && info.index == 1,
                            isActualInfo = !isWorkoutCompletionFlow || info.index > 0
                        )
                    }
                )
            }
        }
    }

    /**
     * Eager sharing starts collection when the ViewModel is created, so the variant and streak
     * data are read before any observer subscribes.
     */
    val uiState = createUiStateFlow().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null
    )

    // False until the extras flag is read.
    val isExtrasEnabled = flow<Boolean> { emit(isExtrasEnabledInteractor()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * There is no replay, so effects emitted while nothing collects are lost. The one-slot buffer
     * lets tryEmit succeed without suspending while one effect is pending.
     */
    private val _uiEffects = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)
    val uiEffects = _uiEffects.asSharedFlow()

    fun onEvent(event: UiEvent) {
        when (event) {
            UiEvent.OnScreenLoad -> trackScreenLoad()

            UiEvent.OnCloseScreenIntent -> emitCloseEffect()
            UiEvent.OnContinueClicked -> {
                analyticsTracker.logEvent("streak__continue__click")
                emitCloseEffect()
            }

            UiEvent.OnOpenAboutStreakClicked -> {
                _uiEffects.tryEmit(UiEffect.OpenAboutStreakScreen)
            }
        }
    }

    private fun emitCloseEffect() {
        // The challenge completion screen needs both challenge arguments and extras off. Because
        // the flag starts false, closing before it loads takes this branch.
        if (justCompletedChallengeId != null
            && challengeCompleteNavActionId != null
            && !isExtrasEnabled.value
        ) {
            _uiEffects.tryEmit(
                UiEffect.OpenChallengeCompletionScreen(
                    navActionId = challengeCompleteNavActionId,
                    shouldShowReteUsAfterExit = shouldShowRateUs,
                    challengeId = justCompletedChallengeId
                )
            )
        } else {
            _uiEffects.tryEmit(UiEffect.CloseScreen(shouldShowReteUsAfterExit = shouldShowRateUs))
        }
    }

    private fun trackScreenLoad() {
        launch {
            // Waits past null and placeholder states, so the completion flow logs the updated
            // streak rather than the pre-workout one.
            val uiState = uiState.filterNotNull().first { uiState -> uiState.isActualInfo }
            val streak = uiState.streak
            val params = hashMapOf<String, Any>(
                "source" to sourceKey,
                "streak_value" to streak.effectiveValue,
                "streak_status" to streak.state.analyticsKey,
            )
            // The extra parameter depends on the variant: V1 reports the short-streak flag, and V2
            // reports the weekly progress shown.
            when (uiState) {
                is UiState.StreaksV1 -> {
                    params["few_days_warning"] = uiState.hasShortStreak
                }

                is UiState.StreaksV2 -> {
                    params["progress_bar_status"] = uiState.weeklyProgress
                }
            }
            analyticsTracker.sendEvent("streak__screen__load", params)
        }
    }
}
