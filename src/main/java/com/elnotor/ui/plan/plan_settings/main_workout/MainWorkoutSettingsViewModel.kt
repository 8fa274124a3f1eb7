/*
 * Drives the main-workout plan settings screen. On creation it loads the settings once into both a
 * saved baseline and an editable copy. Each field is exposed as an eagerly started StateFlow
 * derived from the editable copy. User actions replace single fields of that copy, and comparing
 * it with the baseline reports unsaved changes. Saving builds a request from the editable copy,
 * sends it, records analytics and emits a one-shot event.
 */
package com.elnotor.ui.plan.plan_settings.main_workout

import androidx.lifecycle.viewModelScope
import com.elnotor.core_analytics.extensions.trackContinueClick
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor
import com.elnotor.domain.interactors.workout.UpdatePlanSettingsMainInteractor
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.settings.PlanSettingMain
import com.elnotor.domain.model.workout.PlanSettingMainDayRequest
import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState
import com.elnotor.util.extention.emit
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
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import com.elnotor.domain.model.enums.TrainingDay
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class MainWorkoutSettingsViewModel @Inject constructor(
    private val getPlanSettingsInteractor: GetPlanSettingsInteractor,
    private val updatePlanSettingsMainInteractor: UpdatePlanSettingsMainInteractor,
    private val analyticsTracker: AnalyticsTracker,
    isFemaleFlowInteractor: IsFemaleFlowInteractor
) : BaseViewModel() {
    /**
     * Baseline for isDataChanged; in this class it is assigned only in init.
     */
    val savedSettings = MutableStateFlow(PlanSettingMain.DEFAULT)
    /**
     * Editable copy; every setter writes through update so each change is applied atomically to
     * the latest value.
     */
    private val currentSettings = MutableStateFlow(PlanSettingMain.DEFAULT)

    /**
     * Eagerly started, so value is readable right away; the initial argument is shown until the
     * loaded settings arrive.
     */
    val workoutType = currentSettings
        .map { it.workoutType }
        .stateIn(viewModelScope, SharingStarted.Eagerly, WorkoutTypeData.STRENGTH_GYM)

    /**
     * When toWorkoutMethod returns null, mapNotNull emits nothing and the previous list stays
     * (empty at start). Times are matched by enum name, not by identity.
     */
    val availableWorkoutTimes = workoutType
        .mapNotNull { it.toWorkoutMethod() }
        .map { workoutMethod -> WorkoutTime.entries.filter { time -> time.workoutMethods.any { it.name == workoutMethod.name } } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val isWarmUpEnabled = currentSettings
        .map { it.warmUpEnabled }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val isCoolDownEnabled = currentSettings
        .map { it.coolDownEnabled }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val trainingDays = currentSettings
        .map { it.trainingDays }
        .stateIn(viewModelScope, SharingStarted.Eagerly, WorkoutDaysScreenState.defaultState.getSelectedDays())

    val workoutTime = currentSettings
        .map { it.workoutTime }
        .stateIn(viewModelScope, SharingStarted.Eagerly, WorkoutTime.TIME_10)

    /**
     * Relies on PlanSettingMain equality: it becomes true on any differing field and false again
     * once the user reverts it, e.g. toggling the same day twice.
     */
    val isDataChanged = combine(savedSettings, currentSettings) { saved, current ->
        saved != current
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val isFemaleFlow = isFemaleFlowInteractor().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * No replay or buffer, so an emit with no active collector is dropped rather than delivered
     * later.
     */
    private val saveEventsChannel = MutableSharedFlow<Unit>()
    val saveEvents = saveEventsChannel.asSharedFlow()

    /**
     * Blocks a second save while one is running; it is reset in finally so a failed update does
     * not block later saves.
     */
    private var isSaving = false

    init {
        // Both copies get the same value so isDataChanged stays false after loading, and the load
        // event is sent afterwards so its params describe the loaded settings.
        launch(showProgress = true) {
            getPlanSettingsInteractor().mainWorkout.also {
                currentSettings.value = it
                savedSettings.value = it
            }

            trackSettingsEvent("ps_main_workout__screen__load")
        }
    }

    /**
     * Adds the day when it is not selected and removes it when it is; the days stay in week order.
     */
    fun changeDay(day: TrainingDay) {
        // Example: selected days with ids 1 and 3; tapping the day with id 2 gives 1, 3, 2, which
        // is sorted to 1, 2, 3.
        currentSettings.update { settings ->
            val days = if (day in settings.trainingDays) {
                settings.trainingDays - day
            } else {
                settings.trainingDays + day
            }
            // Sorting makes the list independent of tap order, so re-selecting a removed day
            // compares equal to the saved settings.
            settings.copy(trainingDays = days.sortedBy { it.id })
        }
    }

    fun setWorkoutType(workoutType: WorkoutTypeData) {
        currentSettings.update { it.copy(workoutType = workoutType) }
    }

    fun onTimeSelected(time: WorkoutTime) {
        currentSettings.update { it.copy(workoutTime = time) }
    }

    fun onWarmUpCheckedChange(isChecked: Boolean) {
        currentSettings.update { it.copy(warmUpEnabled = isChecked) }
    }

    fun onCoolDownCheckedChange(isChecked: Boolean) {
        currentSettings.update { it.copy(coolDownEnabled = isChecked) }
    }

    fun save() {
        if (isSaving) return
        isSaving = true
        launch(showProgress = true) {
            try {
                // Fields are converted to the ids and name keys the request carries; days are sent
                // as their ids.
                val request = PlanSettingMainDayRequest(
                    workoutTime = currentSettings.value.workoutTime.id,
                    workoutType = currentSettings.value.workoutType.nameKey,
                    warmUpEnabled = currentSettings.value.warmUpEnabled,
                    coolDownEnabled = currentSettings.value.coolDownEnabled,
                    workoutDays = currentSettings.value.trainingDays.map { it.id }
                )

                // If this throws, the analytics calls and the save event below are skipped.
                updatePlanSettingsMainInteractor(request)

                trackSettingsEvent("plan_settings__update__complete")

                // Reads the derived trainingDays flow, which mirrors currentSettings.
                analyticsTracker.setUserProperties(
                    mapOf("workout_days" to trainingDays.value.map { it.dayAbbreviated })
                )

                saveEventsChannel.emit()
            } finally {
                isSaving = false
            }
        }
    }

    /**
     * Takes a single snapshot of the editable settings, so all params come from one consistent
     * state.
     */
    private fun trackSettingsEvent(eventName: String) {
        val model = currentSettings.value

        analyticsTracker.sendEvent(
            event = eventName,
            params = mapOf(
                "training_days" to model.trainingDays.map { it.dayAbbreviated },
                "main_duration" to model.workoutTime.id,
                "main_warm_up" to model.warmUpEnabled,
                "main_cool_down" to model.coolDownEnabled,
                "main_workout_type" to model.workoutType.nameKey
            )
        )
    }
}
