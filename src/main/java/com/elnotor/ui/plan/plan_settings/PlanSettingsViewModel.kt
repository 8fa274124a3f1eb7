package com.elnotor.ui.plan.plan_settings

import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.interactors.workout.GetEquipsSelectedPerMethodInteractor
import com.elnotor.domain.interactors.workout.GetMainWorkoutSetupCompletedFlowInteractor
import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor
import com.elnotor.domain.interactors.workout.IsSetupCompletedForEquipsFlowInteractor
import com.elnotor.domain.interactors.workout.SetEquipsSetupCompletedInteractor
import com.elnotor.domain.interactors.workout.SetMainWorkoutSetupCompletedInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsInteractor

@HiltViewModel
class PlanSettingsViewModel @Inject constructor(
    selectedEquipmentsFlowInteractor: GetEquipsSelectedPerMethodInteractor,
    getUserFlowInteractor: GetUserFlowInteractor,
    private val getDailyStepsInteractor: GetDailyStepsInteractor,
    private val getPlanSettingsInteractor: GetPlanSettingsInteractor,
    private val getMainWorkoutSetupCompletedFlowInteractor: GetMainWorkoutSetupCompletedFlowInteractor,
    private val isSetupCompletedForEquipsFlowInteractor: IsSetupCompletedForEquipsFlowInteractor,
    private val setEquipsSetupCompletedInteractor: SetEquipsSetupCompletedInteractor,
    private val setMainWorkoutSetupCompletedFlowInteractor: SetMainWorkoutSetupCompletedInteractor,
    internal val analyticsTracker: AnalyticsTracker,
    femaleFlowInteractor: IsFemaleFlowInteractor,
) : BaseViewModel() {

    /**
     * Eagerly starts collecting at construction, and the value is null until the first user
     * arrives.
     */
    val userFlow = getUserFlowInteractor().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * With no replay, effects sent while nothing collects are dropped. The one-slot buffer lets an
     * emit not wait for a busy collector.
     */
    private val _effect = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)
    val effects = _effect.asSharedFlow()

    val isFemaleFlow = femaleFlowInteractor().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Holds an empty list until the first selection arrives.
     */
    val selectedEquipments = selectedEquipmentsFlowInteractor()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Daily steps goal (10000 when unknown), thousands separated by spaces
    val stepsGoal = flow {
        val goal = getDailyStepsInteractor()?.stepGoal ?: 10000
        // Groups digits in threes, then swaps commas for spaces, so 12500 becomes "12 500".
        emit(DecimalFormat("#,###,###").format(goal).replace(",", " "))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Reads once per start. WhileSubscribed reruns the read when a subscriber returns after all
     * had left, and keeps the last value meanwhile.
     */
    val planSettings = flow { emit(getPlanSettingsInteractor()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Starts false, so setup counts as not completed until the read finishes.
     */
    val mainWorkoutSetupCompletedFlow = flow { emit(getMainWorkoutSetupCompletedFlowInteractor()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val equipsSetupCompletedFlow = flow { emit(isSetupCompletedForEquipsFlowInteractor()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val events = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1).asSharedFlow()

    /**
     * Only ever sets the flag to true. The write is cancelled if the view model is cleared first.
     */
    fun setIsFinishSetupForEquips() {
        viewModelScope.launch {
            setEquipsSetupCompletedInteractor(true)
        }
    }

    fun setIsFinishSetupForMainWorkout() {
        viewModelScope.launch {
            setMainWorkoutSetupCompletedFlowInteractor(true)
        }
    }
}
