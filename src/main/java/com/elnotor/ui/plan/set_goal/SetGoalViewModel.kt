/*
 * Holds the weekly-goal screen: on creation it reads the main workout's training days from plan
 * settings into the screen state, changeDay toggles single days, and save writes the selection
 * back. All UI data lives in mutableState, which is exposed read-only through state. A finished
 * save is reported through events. save deletes workout recommendations first, then updates the
 * plan settings, sends analytics, clears the loading flag and emits the event, in that order.
 */
package com.elnotor.ui.plan.set_goal

import com.elnotor.domain.interactors.workout.DeleteWorkoutRecommendationsInteractor
import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor
import com.elnotor.domain.interactors.workout.UpdatePlanSettingsMainInteractor
import com.elnotor.domain.model.workout.PlanSettingMainDayRequest
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class SetGoalViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val getPlanSettingsInteractor: GetPlanSettingsInteractor,
    private val deleteWorkoutRecommendationsInteractor: DeleteWorkoutRecommendationsInteractor,
    private val updatePlanSettingsMainInteractor: UpdatePlanSettingsMainInteractor
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(WorkoutDaysScreenState.emptyState)
    val state: StateFlow<WorkoutDaysScreenState> = mutableState.asStateFlow()

    private val mutableEvents = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()

    /**
     * Only save() reads this, as the workouts_schedule_update analytics value. Nothing in this
     * class sets it, so it is false unless a caller changes it.
     */
    var workoutsScheduleUpdated = false

    init {
        launch {
            val planSettings = getPlanSettingsInteractor.repository.getPlanSettings()
            val selectedDays = planSettings.mainWorkout.trainingDays
            mutableState.update {
                it.selectDays(selectedDays)
            }
            analyticsTracker.sendEvent("set_weekly_goal__screen__load", null)
        }
    }

    fun changeDay(day: TrainingDay) {
        mutableState.update { it.toggleDay(day) }
    }

    fun save() {
        // The error handler clears isLoading so that a failed interactor call leaves the screen
        // able to save again.
        launch(errorHandler = { mutableState.update { it.copy(isLoading = false) }; false }) {
            // This guard makes a second tap do nothing while a save is running. The check and the
            // isLoading = true update are separate steps.
            if (mutableState.value.isLoading) {
                return@launch
            }
            mutableState.update { it.copy(isLoading = true) }

            // Recommendations are deleted before the new days are saved. If the update then
            // throws, the deletion has already happened.
            deleteWorkoutRecommendationsInteractor()
            updatePlanSettingsMainInteractor.invoke(
                PlanSettingMainDayRequest(
                    workoutDays = mutableState.value.updatedDays.filterValues { it }.keys
                        .map { it.id }
                )
            )
            // Only the counts are compared, not which days are chosen. Swapping Monday for Tuesday
            // in a three-day plan gives 3 == 3, so this is false.
            val weeklyGoalUpdated =
                mutableState.value.originalDays.count { it.value } != mutableState.value.updatedDays.count { it.value }
            analyticsTracker.sendEvent(
                "set_weekly_goal__continue__click", mapOf(
                    "workouts_schedule_update" to workoutsScheduleUpdated,
                    "weekly_goal_update" to weeklyGoalUpdated,
                    "weekly_goal" to mutableState.value.updatedDays.count { it.value }
                )
            )
            analyticsTracker.setUserProperties(
                mapOf(
                    "workout_days" to mutableState.value.updatedDays
                        .filterValues { it }
                        .map { it.key.dayAbbreviated }
                ))
            mutableState.update { it.copy(isLoading = false) }
            // MutableSharedFlow() has no replay or buffer. emit waits for the current collectors,
            // and if none is collecting, the event is dropped.
            mutableEvents.emit(Unit)
        }
    }
}
