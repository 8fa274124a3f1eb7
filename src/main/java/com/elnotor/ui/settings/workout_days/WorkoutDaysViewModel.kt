/*
 * Loads the saved training days into screen state, lets the screen edit them, and saves them back.
 * The init block fills state from plan settings and reports a load event. save() compares the
 * original and edited day maps and deletes workout recommendations when they differ. It then
 * writes the selected day ids and emits true on events. The isLoading flag in the shared state
 * stops a second save from running while one is in progress, and it is reset after success or
 * error.
 */
package com.elnotor.ui.settings.workout_days

import com.elnotor.domain.interactors.workout.DeleteWorkoutRecommendationsInteractor
import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor
import com.elnotor.domain.interactors.workout.UpdatePlanSettingsMainInteractor
import com.elnotor.domain.model.workout.PlanSettingMainDayRequest
import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class WorkoutDaysViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val getPlanSettingsInteractor: GetPlanSettingsInteractor,
    private val deleteWorkoutRecommendationsInteractor: DeleteWorkoutRecommendationsInteractor,
    private val updatePlanSettingsMainInteractor: UpdatePlanSettingsMainInteractor
) : BaseViewModel() {

    val state: StateFlow<WorkoutDaysScreenState>
    internal val mutableState: MutableStateFlow<WorkoutDaysScreenState>
    val events: SharedFlow<Boolean>
    private val mutableEvents: MutableSharedFlow<Boolean>

    init {
        // The flows are assigned before launch, so the loading coroutine can read and emit into
        // them.
        val statea = MutableStateFlow(value = WorkoutDaysScreenState.emptyState)
        mutableState = statea
        val stateb = statea.asStateFlow()
        state = stateb
        val event = MutableSharedFlow<Boolean>()
        mutableEvents = event
        val eventb = event.asSharedFlow()
        events = eventb
        launch {
            val planSettings = getPlanSettingsInteractor.invoke()
            val currentDays = planSettings.mainWorkout.trainingDays
            val newState = mutableState.value.selectDays(currentDays)
            mutableState.emit(newState)
            trackTrainingDays("training_days__screen__load")
        }
    }

    fun save() {
        // On failure the handler clears isLoading, so a later save can run again.
        launch(errorHandler = { mutableState.emit(mutableState.value.copy(isLoading = false)); false }) {
            // A save started while another is still in flight returns at once without writing
            // anything.
            if (mutableState.value.isLoading) return@launch
            mutableState.emit(mutableState.value.copy(isLoading = true))
            val originalDays = state.value.originalDays
            val updatedDays = state.value.updatedDays
            // The days count as unchanged only when both maps have the same size and each original
            // day maps to the same flag. For example, original {day1=true, day2=false} against
            // updated {day1=true, day2=true} differs, so recommendations are deleted.
            val same = if (updatedDays == null) {
                false
            } else {
                val updatedSize = updatedDays.size
                val originalSize = originalDays.size
                if (updatedSize != originalSize) {
                    false
                } else {
                    originalDays.all { (key, value) -> value == updatedDays[key] }
                }
            }
            // Recommendations are dropped only when the selected days differ from the original ones
            if (!same) {
                deleteWorkoutRecommendationsInteractor.invoke()
            }
            // Keeps only the ids of days whose flag is true, in map iteration order. An all-false
            // map sends an empty list.
            val workoutDays = mutableState.value.updatedDays.map { (key, value) ->
                if (!value) return@map null
                key.id
            }.filterNotNull()
            updatePlanSettingsMainInteractor.invoke(PlanSettingMainDayRequest(workoutDays = workoutDays))
            trackTrainingDays("training_days__change__complete")
            mutableState.emit(mutableState.value.copy(isLoading = false))
            // A shared flow with no replay or buffer delivers this only to collectors already
            // subscribed. With no collectors, the value is dropped.
            mutableEvents.emit(true)
        }
    }

    private fun trackTrainingDays(event: String) {
        // Entries are keyed by abbreviation, so two days with the same abbreviation collapse into
        // one entry that keeps the later flag.
        val map = mutableState.value.updatedDays.map { (key, value) ->
            key.dayAbbreviated to value
        }.toMap()
        val trueDays = map.filter { (key, value) ->
            if (!value) return@filter false
            true
        }
        // Only the abbreviations of selected days are sent, so unselected days never appear in the
        // event parameters.
        val trainingDays = trueDays.keys.toList()
        val params = mapOf("training_days" to trainingDays)
        analytics.sendEvent(event, params)
    }
}
