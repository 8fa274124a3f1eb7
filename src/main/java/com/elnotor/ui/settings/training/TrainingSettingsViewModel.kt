/*
 * Supplies user data, gender, the daily step goal and the main workout's training days. The user
 * and gender flows are created once at construction. Steps and workout days load only when
 * fetchSteps and loadWorkoutDays are called, each in its own viewModelScope coroutine.
 */
package com.elnotor.ui.settings.training

import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor
import com.elnotor.domain.model.enums.TrainingDay
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsInteractor

@HiltViewModel
class TrainingSettingsViewModel @Inject constructor(
    getUserFlowInteractor: GetUserFlowInteractor,
    private val getDailyStepsInteractor: GetDailyStepsInteractor,
    private val getPlanSettingsInteractor: GetPlanSettingsInteractor,
    isFemaleFlowInteractor: IsFemaleFlowInteractor,
) : BaseViewModel() {

    val userFlow = getUserFlowInteractor()
    val isFemale = isFemaleFlowInteractor()

    /**
     * The flow has no replay, so a value emitted before anyone collects is lost. Collect steps
     * before calling fetchSteps.
     */
    private val _steps = MutableSharedFlow<Int>()
    val steps = _steps.asSharedFlow()

    /**
     * Stays null until loadWorkoutDays completes, which lets observers tell "not loaded" apart
     * from an empty list.
     */
    private val _workoutDays = MutableStateFlow<List<TrainingDay>?>(null)
    val workoutDays = _workoutDays.asStateFlow()

    fun fetchSteps() {
        viewModelScope.launch {
            // Falls back to 10000 steps when no daily steps are stored
            val value = getDailyStepsInteractor.execute()?.stepGoal ?: 10000
            _steps.emit(value)
        }
    }

    fun loadWorkoutDays() {
        viewModelScope.launch {
            val days = getPlanSettingsInteractor().mainWorkout.trainingDays
            _workoutDays.emit(days)
        }
    }
}
