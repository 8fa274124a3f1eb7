/*
 * Runs a problem-report screen: it builds the list of problems to offer from the screen arguments
 * and tracks which ones the user has picked. Screen events enter through onEvent. Toggling a
 * problem replaces the state flow's value. Continue and screen load send analytics events whose
 * shared parameters come from getAnalyticsParams. Continue also emits a one-shot navigation effect
 * on the effects flow.
 */
package com.elnotor.ui.workout_report.report

import androidx.lifecycle.SavedStateHandle
import com.elnotor.ui.workout_report.ReportProblem
import com.elnotor.ui.workout_report.SourceScreen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class ReportWorkoutViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel(Dispatchers.IO) {

    /**
     * The !! throws if the handle has no value under this key, so the screen must be opened with
     * these arguments.
     */
    private val arguments = stateHandle.get<ReportWorkoutArguments>("arg_report_workout")!!

    private val mutableState = MutableStateFlow(
        UiState(
            items = if (arguments.sourceScreen == SourceScreen.PlayerExercise) {
                // When the source is PlayerExercise, UnableToLogSet is left out of the offered
                // list; any other source offers every entry.
                ReportProblem.entries.filter { problem -> problem != ReportProblem.UnableToLogSet }
            } else {
                ReportProblem.entries
            }.toImmutableList(),
            selectedItems = listOf(),
            isSubmitEnable = false,
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * A single buffer slot lets emit return without waiting on a slow collector. With no collector
     * and no replay, an emitted effect is not kept.
     */
    private val mutableEffects = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)
    val effects = mutableEffects.asSharedFlow()

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnItemSelectedStateChanged -> {
                // Items carry over from this snapshot. isSubmitEnable follows the new
                // selection.
                val state = mutableState.value
                // Copies the list so the previous state's list is never changed in place. add does
                // not check for an existing entry, and remove drops only the first match.
                val newItems = state.selectedItems.toMutableList()
                if (event.isSelected) {
                    newItems.add(event.item)
                } else {
                    newItems.remove(event.item)
                }
                mutableState.value = UiState(
                    items = state.items,
                    selectedItems = newItems,
                    isSubmitEnable = newItems.isNotEmpty(),
                )
            }
            UiEvent.OnContinueClicked -> {
                // Captured before the tracker call, so the analytics list matches the selection at
                // click time.
                val selectedProblems = state.value.selectedItems

                analyticsTracker.sendEvent(
                    "player_issues__continue__click",
                    getAnalyticsParams().apply {
                        put("issues", selectedProblems.map { it.analyticId })
                        // PlayerExercise is reported as "home"; every other source is reported as
                        // "gym".
                        put("player_type", if (arguments.sourceScreen == SourceScreen.PlayerExercise) "home" else "gym")
                    },
                )

                // isFeedbackRequired reads the state when the coroutine runs. For example, a
                // selection of [Other] gives true, and [UnableToLogSet] gives false.
                launch {
                    val effect = UiEffect.NavigateToFeedback(
                        args = arguments,
                        isFeedbackRequired = state.value.selectedItems.contains(ReportProblem.Other)
                    )
                    mutableEffects.emit(effect)
                }
            }
            UiEvent.OnScreenLoad -> {
                analyticsTracker.sendEvent(
                    "player_issues__screen__load",
                    getAnalyticsParams().apply {
                        put("screen", arguments.sourceScreen.key)
                        put("player_type", if (arguments.sourceScreen == SourceScreen.PlayerExercise) "home" else "gym")
                    },
                )
            }
        }
    }

    /**
     * Builds a new ordered map on each call, so keys added by one event never appear in another.
     */
    private fun getAnalyticsParams() = linkedMapOf<String, Any?>(
        "set_id" to arguments.workoutId,
        "set_name" to arguments.workoutName,
        "exercise_id" to arguments.exerciseId,
        "workout_type" to arguments.workoutType.nameKey,
        "source" to arguments.workoutStartedFrom.key,
    )
}
