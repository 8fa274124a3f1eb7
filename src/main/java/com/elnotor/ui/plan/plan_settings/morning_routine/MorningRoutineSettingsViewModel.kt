/*
 * Loads the plan's morning-routine settings, exposes them to the screen as flows, and saves the
 * user's edits back. Two copies are held: a saved baseline and an edited value. The screen state
 * and isDataChanged are derived from these two. Loading sets both copies. save pushes the edited
 * copy to the update interactor, then sends an analytics event and a one-shot signal on events.
 */
package com.elnotor.ui.plan.plan_settings.morning_routine

import androidx.lifecycle.viewModelScope
import com.elnotor.core_analytics.extensions.trackContinueClick
import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor
import com.elnotor.domain.interactors.workout.UpdatePlanSettingsMorningRoutineInteractor
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.settings.PlanSettingMorning
import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState
import com.elnotor.util.extention.emitUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class MorningRoutineSettingsViewModel @Inject constructor(
    private val getPlanSettingsInteractor: GetPlanSettingsInteractor,
    private val updatePlanSettingsMorningRoutineInteractor: UpdatePlanSettingsMorningRoutineInteractor,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * Baseline for isDataChanged. It holds the last loaded or saved value, while editedSettings
     * holds the user's changes.
     */
    private val savedSettings = MutableStateFlow(PlanSettingMorning.DEFAULT)
    /**
     * Written directly by the screen, and read by save and analytics. Every derived flow is mapped
     * from it.
     */
    internal val editedSettings = MutableStateFlow(PlanSettingMorning.DEFAULT)

    /**
     * Eager sharing maps editedSettings at once, so the initial value here is only seen before
     * that first emission.
     */
    val trainingDays: StateFlow<List<TrainingDay>> = editedSettings
        .map { it.trainingDays }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = WorkoutDaysScreenState.defaultState.getSelectedDays()
        )

    val isEnabled: StateFlow<Boolean> = editedSettings
        .map { it.isEnabled }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    /**
     * Has no replay, so a collector that subscribes after a save misses that save's signal.
     */
    private val mutableEvents = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()

    /**
     * Uses the settings' equality, so editing a value and then reverting it makes this false
     * again.
     */
    val isDataChanged = combine(savedSettings, editedSettings) { old, new -> old != new }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    init {
        launch(showProgress = true) {
            val settings = getPlanSettingsInteractor.execute()
            // Both copies get the same loaded value, so isDataChanged is false after loading.
            savedSettings.value = settings.morningRoutine
            editedSettings.value = settings.morningRoutine
            trackPlanSettingsEvent("ps_morning_routine__screen__load")
        }
    }

    private fun trackPlanSettingsEvent(eventName: String) {
        val settings = editedSettings.value
        // Lists every TrainingDay, not just the selected ones, as "<dayAbbreviated>:true" or
        // ":false". A plan with one selected day yields one true entry and all others false.
        val params = mapOf(
            "main_training_days" to TrainingDay.values()
                .map { it.dayAbbreviated + ":" +  settings.trainingDays.contains(it).toString() }
        )
        analyticsTracker.trackContinueClick(eventName, params)
    }


    fun save() {
        val settings = editedSettings.value
        val previous = savedSettings.value
        // Nothing to send when there are no edits, so no progress, no request and no event.
        if (settings == previous) return
        // The baseline moves before the request, so isDataChanged drops at once. The catch below
        // restores it if the update throws.
        savedSettings.value = settings
        launch(showProgress = true) {
            try {
                updatePlanSettingsMorningRoutineInteractor(
                    isMorningRoutineOn = settings.isEnabled,
                    morningRoutineDays = ArrayList(settings.trainingDays.map { it.id })
                )
            } catch (e: Throwable) {
                savedSettings.value = previous
                // Rethrown so the failure still leaves the coroutine. Tracking and the event below
                // run only after a successful update.
                throw e
            }
            trackPlanSettingsEvent("plan_settings__update__complete")
            mutableEvents.emitUnit()
        }
    }
}
