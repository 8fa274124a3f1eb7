/*
 * Runs the survey shown when a workout is abandoned. It shows the reasons in a shuffled order,
 * holds a single selected reason and free-text feedback, sends analytics events and emits
 * navigation actions. The screen passes every user event to handleAction, which runs its branch
 * inside BaseViewModel's launch. Each branch either updates the selection or feedback flows, or
 * emits a NavAction. uiState is derived from the selected set, so every selection change produces
 * fresh item states. The continue branch reads two interactors to decide which screen follows.
 */
package com.elnotor.ui.workout.abandon_reasons

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.interactors.workout.IsFirstWorkoutFlagEnabledInteractor
import com.elnotor.domain.interactors.workout.IsFirstWorkoutFlowEnabledInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
internal class AbandonReasonsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val analyticsTracker: AnalyticsTracker,
    private val isFirstWorkoutFlagEnabledInteractor: IsFirstWorkoutFlagEnabledInteractor,
    private val isFirstWorkoutFlowEnabledInteractor: IsFirstWorkoutFlowEnabledInteractor,
) : BaseViewModel() {

    /**
     * This is null when the key is absent; every later read goes through ?., so the analytics
     * values then become null instead of failing.
     */
    val arguments = savedStateHandle.get<AbandonReasonsArguments>("abandon_reasons_arguments")

    /**
     * The map is built once, on first use, from the arguments captured at construction, and both
     * the screen-load and continue events reuse it.
     */
    val workoutAnalyticsParams by lazy {
        mapOf(
            "set_name" to arguments?.setName,
            "source" to arguments?.source,
            "progress" to arguments?.progress,
        )
    }

    // Shuffled order, with Other always kept last
    private val reasons = AbandonReason.entries
        .toMutableList()
        .also {
            it.remove(AbandonReason.Other)
            // The shuffle runs once per ViewModel instance, so the order stays fixed for as long
            // as this instance lives.
            it.shuffle()
            it.add(AbandonReason.Other)
        }.toImmutableList()

    /**
     * The set starts empty and OnReasonClick keeps it at one element at most, but it stays a set
     * so the contains checks and analytics mapping work unchanged.
     */
    private val selectedReasons = MutableStateFlow(setOf<AbandonReason>())

    /**
     * SharingStarted.Lazily starts mapping on the first collector and keeps running for the life
     * of viewModelScope. The initial value equals the mapping of an empty selection, so the first
     * frame matches the state before any click.
     */
    val uiState = selectedReasons
        .map { selected ->
            AbandonReasonsListUiState(
                reasonsStates = reasons.map {
                    AbandonReasonItemState(
                        reason = it,
                        isSelected = selected.contains(it)
                    )
                }.toImmutableList()
            )
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            AbandonReasonsListUiState(
                reasonsStates = reasons.map {
                    AbandonReasonItemState(
                        reason = it,
                        isSelected = false
                    )
                }.toImmutableList()
            )
        )

    private val feedbackInput = MutableStateFlow(value = "")
    val feedbackInputState = feedbackInput.asStateFlow()

    private val navigationEvents = MutableSharedFlow<NavAction>(extraBufferCapacity = 1)
    val navigationEventsFlow = navigationEvents.asSharedFlow()

    private suspend fun onContinueClick() {

        val isSendTaggerWorkoutFeedback = isFirstWorkoutFlagEnabledInteractor()
        val isShowReminderScreen = isFirstWorkoutFlowEnabledInteractor()

        // The selection is read once, so the analytics event and the navigation choice below use
        // the same snapshot.
        val selectedReasonsIds = selectedReasons
            .value

        analyticsTracker.sendEvent(
            "reasons__continue__click",
            buildMap<String, Any?> {
                putAll(workoutAnalyticsParams)
                put("reasons", selectedReasonsIds.map { it.key })
            }
        )

        // The branches are checked in order and the first match wins. For example, {NotMyLevel}
        // with the flag off fails the first branch and matches neither CantTrainNow nor
        // Other/TechIssues, so it ends in QuitAbandonReasonsFlow(true), as an empty selection
        // does.
        navigationEvents.tryEmit(
            when {
                selectedReasonsIds.contains(AbandonReason.NotMyLevel) &&
                        isSendTaggerWorkoutFeedback -> {
                    NavAction.OpenLikeFeedbackScreen
                }
                selectedReasonsIds.contains(AbandonReason.CantTrainNow) &&
                        isShowReminderScreen -> {
                    NavAction.OpenReminderSettingsScreen
                }
                selectedReasonsIds.contains(AbandonReason.Other) ||
                        selectedReasonsIds.contains(AbandonReason.TechIssues) -> {
                    NavAction.OpenOtherFeedbackScreen
                }
                else -> NavAction.QuitAbandonReasonsFlow(true)
            }
        )
    }

    fun handleAction(action: Action) {
        launch {
            when (action) {
                Action.OnContinueClick -> {
                    onContinueClick()
                }

                is Action.OnReasonClick -> {
                    // Single selection: a new reason replaces the current one
                    selectedReasons.update { oldState ->
                        oldState.toMutableSet()
                            .also {
                                // Clicking the reason that is already selected leaves the set
                                // unchanged, so there is no deselection. For example, {A} then B
                                // gives {B}, and B again keeps {B}.
                                if (!it.contains(action.reason)) {
                                    it.clear()
                                    it.add(action.reason)
                                }
                            }
                    }
                }

                Action.OnCloseReasonsScreen -> {
                    // Closing here passes false to QuitAbandonReasonsFlow, while the continue and
                    // submit paths pass true.
                    analyticsTracker.sendEvent("reasons__close__click", null)
                    navigationEvents.tryEmit(
                        NavAction.QuitAbandonReasonsFlow(false)
                    )
                }

                is Action.OnFeedbackInputChange -> {
                    // Each keystroke replaces the whole text, and the value is only read at
                    // submit.
                    feedbackInput.value = action.input
                }

                Action.OnSubmitInputClick -> {

                    val selectedReasonsIds = selectedReasons
                        .value

                    val feedback = feedbackInput
                        .value

                    // Unlike the continue event, this one sends only the reasons and the text,
                    // without workoutAnalyticsParams.
                    analyticsTracker.sendEvent(
                        "reasons_feedback__submit",
                        mapOf(
                            "reasons" to selectedReasonsIds.map { it.key },
                            "feedback" to feedback
                        )
                    )

                    navigationEvents.tryEmit(NavAction.QuitAbandonReasonsFlow(true))
                }

                Action.OnCloseReasonsFeedbackScreen -> {
                    navigationEvents.tryEmit(
                        NavAction.QuitAbandonReasonsFlow(false)
                    )
                }

                Action.OnReasonsScreenLoad -> {
                    analyticsTracker.sendEvent(
                        "reasons__screen__load",
                        workoutAnalyticsParams
                    )
                }

                Action.OnFeedbackScreenLoad -> analyticsTracker.sendEvent(
                    "reasons_feedback__screen__load",
                    null
                )
            }
        }
    }

    companion object
}
