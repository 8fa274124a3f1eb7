/*
 * Drives a post-workout rating screen as a timed sequence of UiState values in uiState, and sends
 * one-shot navigation through uiEffect. After the intro delays, each option tap records the answer
 * in selectedOptions and, half a second later, moves on to the next rate type. After the last
 * question it sends analytics and then either offers a fitness-level change or marks the feedback
 * as collected. The fragment reports the user's choices through onEvent, and both skip and the
 * final acknowledgement end in leave, which picks the destination. openData must be present in the
 * saved state, or construction throws.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.lifecycle.SavedStateHandle
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.interactors.user.UpdateUserInteractor
import com.elnotor.domain.interactors.workout.ShouldPromptFitnessLevelUpdateInteractor
import com.elnotor.domain.model.enums.ExtendedFitnessLevel
import com.elnotor.domain.model.enums.UserDataItem
import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateOption
import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateType
import com.elnotor.domain.model.workout.summary.SummaryData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * The rating steps after a workout: an intro, one question per rate type, an optional offer to
 * change the fitness level, and a closing scene; then the summary (or, in the abandon-reasons
 * flow, the main screen).
 */
@HiltViewModel
class WorkoutFeedbackViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shouldPromptFitnessLevelUpdateInteractor: ShouldPromptFitnessLevelUpdateInteractor,
    private val getUserInteractor: GetUserInteractor,
    private val updateUserInteractor: UpdateUserInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val remoteConfig: FeatureFlagsRemoteConfig,
) : BaseViewModel() {

    // Written by WorkoutFeedbackFragment.createArguments under this key.
    private val openData: SummaryData.WorkoutFeedbackOpenData =
        savedStateHandle.get<SummaryData.WorkoutFeedbackOpenData>("arg_workout_feedback")!!

    // The abandon-reasons flow asks only whether the workout was too easy or too hard.
    private val rateTypes = if (openData.isAbandonReasonFlow) {
        listOf(RateType.ABANDON_REASONS_HARDNESS)
    } else {
        listOf(RateType.HARDNESS, RateType.FEELING)
    }

    /**
     * Holds the answers keyed by rate type, in the order the questions were shown. Both
     * difficultyPromptOrNull and trackFeedback read from it. A question takes only one answer, so
     * each key is written at most once.
     */
    private val selectedOptions = LinkedHashMap<RateType, RateOption>()

    private val _uiState = MutableStateFlow<UiState>(UiState.Intro())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * The single extra buffer slot lets emit return at once while a collector is busy. With no
     * collector and no replay, the effect is dropped.
     */
    private val _uiEffect = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)
    val uiEffect: SharedFlow<UiEffect> = _uiEffect.asSharedFlow()

    init {
        // The intro first shows empty, its content appears after 1 s, and the first question
        // follows after another 1 s, so 2 s in all.
        launch {
            delay(INTRO_STEP_MILLIS)
            _uiState.value = UiState.Intro(isContentVisible = true)
            delay(INTRO_STEP_MILLIS)
            // Both possible rateTypes lists have at least one entry, so first() cannot throw.
            _uiState.value = UiState.Feedback(rateType = rateTypes.first())
        }
    }

    fun openData(): SummaryData.WorkoutFeedbackOpenData = openData

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnOptionClick -> onOptionClick(event.option, event.rateType)
            // Skipping leaves at once, so no analytics event is sent and no level prompt is shown.
            UiEvent.OnSkipClick -> leave()
            UiEvent.OnChangesRejected -> {
                // Declining the level change ends the flow the same way as when no prompt was
                // offered, and nothing is saved.
                _uiState.value = UiState.FeedbackCollected(isChangesMade = false, shouldShowProgressOverlay = false)
            }
            is UiEvent.OnChangesAccepted -> onChangesAccepted(event.promptLevel)
            UiEvent.OnFeedbackCollected -> leave()
        }
    }

    private fun onOptionClick(option: RateOption, rateType: RateType) {
        // Taps on a question that is no longer shown are ignored.
        val current = _uiState.value as? UiState.Feedback ?: return
        // The selectedOption check blocks a second tap on the same question during the 500 ms
        // pause, so the next step is launched only once.
        if (current.rateType != rateType || current.selectedOption != null) return
        selectedOptions[rateType] = option
        _uiState.value = current.copy(selectedOption = option)
        launch {
            // Lets the selection show before the next question slides in.
            delay(OPTION_SELECTED_MILLIS)
            // Example: in the normal flow, HARDNESS has index 0, so next is FEELING. After
            // FEELING, index 2 is out of range and getOrNull gives null, which ends the questions.
            val next = rateTypes.getOrNull(rateTypes.indexOf(rateType) + 1)
            if (next != null) {
                _uiState.value = UiState.Feedback(rateType = next)
            } else {
                trackFeedback()
                // Analytics are sent before the prompt check, so the event goes out whether or not
                // a level change is offered.
                _uiState.value = difficultyPromptOrNull() ?: UiState.FeedbackCollected(
                    isChangesMade = false,
                    shouldShowProgressOverlay = false
                )
            }
        }
    }

    /**
     * A "too easy" answer offers the next fitness level and "too hard" the previous one, when the
     * level update is not skipped for this workout, the interactor says to ask, and there is a
     * level to move to.
     */
    private suspend fun difficultyPromptOrNull(): UiState.DifficultyUpdatePrompt? {
        if (openData.shouldSkipLevelUpdate) return null
        // The normal flow stores a HARDNESS answer and the abandon flow an
        // ABANDON_REASONS_HARDNESS one. Only one of them can be present.
        val hardness = selectedOptions[RateType.HARDNESS]
            ?: selectedOptions[RateType.ABANDON_REASONS_HARDNESS]
            ?: return null
        val increase = when (hardness) {
            RateOption.EASY -> true
            RateOption.HARD -> false
            else -> return null
        }
        // The interactor is asked only when the answer maps to a direction, so other answers never
        // reach it.
        if (!shouldPromptFitnessLevelUpdateInteractor(hardness)) return null
        val userLevel = getUserInteractor()?.fitnessLevel ?: return null
        val currentLevel = ExtendedFitnessLevel.values()
            .firstOrNull { it.key.equals(userLevel.key, ignoreCase = true) } ?: return null
        val promptLevel = if (increase) currentLevel.nextOrSame() else currentLevel.previousOrSame()
        // When the level to offer maps back to the user's current level, there is nothing to
        // change, so no prompt is shown.
        if (promptLevel.toFitnessLevel() == userLevel) return null
        return UiState.DifficultyUpdatePrompt(
            increaseDifficulty = increase,
            promptLevel = promptLevel,
            workoutTimeToUpdate = null,
            shouldShowProgressOverlay = false
        )
    }

    private fun onChangesAccepted(promptLevel: ExtendedFitnessLevel) {
        // The overlay shows before the update call starts. The error handler only hides it again,
        // so the state stays on the prompt.
        _uiState.update { it.withShouldShowProgressOverlay(true) }
        launch(errorHandler = { _ ->
            _uiState.update { it.withShouldShowProgressOverlay(false) }
            false
        }) {
            // Only the fitness level is sent: the API key of FITNESS_LEVEL mapped to the chosen
            // level's key.
            updateUserInteractor(
                hashMapOf(UserDataItem.FITNESS_LEVEL.apiKey to promptLevel.toFitnessLevel().key)
            )
            // This is the only path that sets isChangesMade to true.
            _uiState.value = UiState.FeedbackCollected(isChangesMade = true, shouldShowProgressOverlay = false)
        }
    }

    private fun leave() = launch {
        val effect = when {
            // The abandon flow finishes without reading the remote flag.
            openData.isAbandonReasonFlow -> UiEffect.FinishFlow
            // The same choice as the player makes: only "v3" opens the new summary.
            remoteConfig.getStringValue(FeatureFlag.WORKOUT_SUMMARY) == "v3" -> UiEffect.OpenWorkoutSummaryV2Screen
            else -> UiEffect.OpenWorkoutSummaryV1Screen
        }
        _uiEffect.emit(effect)
    }

    // Sent with the keys the summary screens use for the same ratings.
    private fun trackFeedback() {
        // feedback_difficulty carries the key of the hardness answer from either flow.
        // feedback_like is true for LIKE, false for any other feeling answer, and null in the
        // abandon flow, which asks no feeling question.
        analyticsTracker.sendEvent(
            "workout_complete__feedback__send",
            mapOf(
                "workout_id" to openData.summaryData.baseArgs.workoutId,
                "set_name" to openData.workoutName,
                "workout_type" to openData.workoutType.nameKey,
                "feedback_difficulty" to (selectedOptions[RateType.HARDNESS]
                    ?: selectedOptions[RateType.ABANDON_REASONS_HARDNESS])?.key,
                "feedback_like" to selectedOptions[RateType.FEELING]?.let { it == RateOption.LIKE }
            )
        )
    }

    private companion object {
        /**
         * Each of the two intro steps waits this long.
         */
        const val INTRO_STEP_MILLIS = 1_000L
        /**
         * The pause after a tap before the state moves on.
         */
        const val OPTION_SELECTED_MILLIS = 500L
    }
}
