/*
 * Feeds the plan settings screen: it wraps user, sex, paid status, selected equipment, step goal,
 * plan settings and setup-completed interactors in state flows the screen collects, and turns item
 * clicks into one-shot navigation effects. The first four start eagerly. The steps goal and plan
 * settings are recomputed each time onDataUpdated bumps a shared counter, so the screen should
 * call it when an edit screen returns a result. Clicking the main workout or equipment item
 * launches a coroutine that stores its setup as completed, then emits the navigation effect
 * without waiting for that write.
 */
package com.elnotor.ui.plan.plan_settings

import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.interactors.user.IsUserPaidFlowInteractor
import com.elnotor.domain.interactors.workout.GetEquipsSelectedPerMethodInteractor
import com.elnotor.domain.interactors.workout.GetMainWorkoutSetupCompletedFlowInteractor
import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor
import com.elnotor.domain.interactors.workout.IsSetupCompletedForEquipsFlowInteractor
import com.elnotor.domain.interactors.workout.SetEquipsSetupCompletedInteractor
import com.elnotor.domain.interactors.workout.SetMainWorkoutSetupCompletedInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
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
    isUserPaidFlowInteractor: IsUserPaidFlowInteractor,
) : BaseViewModel() {

    /**
     * Null until the user interactor emits its first value.
     */
    val userFlow = getUserFlowInteractor().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The one-slot buffer lets tryEmit in onEvent succeed while a collector is still busy with the
     * previous effect; with no collector the effect is dropped, as nothing is replayed.
     */
    private val _effect = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)
    val effects = _effect.asSharedFlow()

    /**
     * Null until read; onEvent sends false in that case.
     */
    val isFemaleFlow = femaleFlowInteractor().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * False until the user's features are read.
     */
    val isUserPaid = isUserPaidFlowInteractor().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val selectedEquipments = selectedEquipmentsFlowInteractor(null)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Counts the results of the edit screens; each one makes the values below read again.
     */
    private val dataUpdates = MutableStateFlow(0)

    // Daily steps goal (10000 when unknown), thousands separated by spaces
    val stepsGoal = dataUpdates.map {
        val goal = getDailyStepsInteractor()?.stepGoal ?: 10000
        // Locale.US fixes the grouping separator to a comma whatever the device locale, so the
        // replace always swaps it: 12500 becomes "12,500" and then "12 500".
        DecimalFormat("#,###,###", DecimalFormatSymbols(Locale.US)).format(goal).replace(",", " ")
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * The counter replays its current value, so this also reruns the interactor whenever
     * collection restarts; null until the first result.
     */
    val planSettings = dataUpdates.map { getPlanSettingsInteractor() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Read once per start of collection, so a write made by setIsFinishSetupForMainWorkout shows
     * only after every collector leaves and collection starts again.
     */
    val mainWorkoutSetupCompletedFlow = flow { emit(getMainWorkoutSetupCompletedFlowInteractor()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val equipsSetupCompletedFlow = flow { emit(isSetupCompletedForEquipsFlowInteractor()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val events = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1).asSharedFlow()

    val isMainWorkoutSetupCompleted get() = mainWorkoutSetupCompletedFlow

    val isEquipsSetupCompleted get() = equipsSetupCompletedFlow

    /**
     * Opening the main workout or equipment settings counts as their setup, which drops their
     * "new" badge; every click opens the item's edit screen.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.SettingsItemClicked -> {
                // Other items have no setup flag and only navigate.
                when (event.item) {
                    PlanSettingsItem.MAIN_WORKOUT -> setIsFinishSetupForMainWorkout()
                    PlanSettingsItem.EQUIPMENT -> setIsFinishSetupForEquips()
                    else -> Unit
                }
                _effect.tryEmit(
                    UiEffect.NavigateToEditSettingsScreen(event.item, isFemaleFlow.value ?: false)
                )
            }
        }
    }

    fun onDataUpdated() {
        // Each call yields a new distinct value (0, 1, 2, ...), so both dependent flows rerun; the
        // StateFlow would skip an equal value.
        dataUpdates.value++
    }

    fun setIsFinishSetupForEquips() {
        // Runs in viewModelScope, so the write is cancelled if the view model is cleared first.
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
