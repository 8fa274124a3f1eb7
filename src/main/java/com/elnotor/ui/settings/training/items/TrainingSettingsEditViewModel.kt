/*
 * Edits one section of the user's training settings (fitness level, goal, problem zones or
 * training locations), chosen by a navigation argument. The user is loaded once into editedUser,
 * and that first copy is kept as the baseline. Each selection or checkbox call replaces editedUser
 * with a modified copy and recomputes hasChanges against the baseline. saveUser sends only the
 * active section's field, sets isSaving around the request, clears hasChanges, emits a Unit event
 * and logs analytics. trackScreenLoad builds the same section-specific details for both the load
 * event and the save event.
 */
package com.elnotor.ui.settings.training.items

import androidx.lifecycle.SavedStateHandle
import com.elnotor.core_analytics.extensions.trackContinueClick
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.interactors.user.UpdateUserInteractor
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.ProblemZone
import com.elnotor.domain.model.enums.TrainingField
import com.elnotor.domain.model.enums.TrainingLocation
import com.elnotor.domain.model.enums.UserDataItem
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.user.User
import com.elnotor.ui.settings.training.SettingsType
import com.elnotor.util.extention.emit
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class TrainingSettingsEditViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    getUserInteractor: GetUserInteractor,
    private val updateUserInteractor: UpdateUserInteractor,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {
    /**
     * Set only at load and never updated by saveUser, so edits after a save are still compared
     * with the user as first loaded.
     */
    private var originalUser: User? = null

    // Resolved from the navigation argument holding the settings type id
    val settingsType: SettingsType by lazy {
        // Throws on first access if the argument is absent or no entry has that id.
        SettingsType.entries.find { it.id == stateHandle.get<Int>("arg_settings_edit_type")!! }
            ?: error("settingsType cannot be null")
    }

    private val _editedUser = MutableStateFlow<User?>(null)
    val editedUser: StateFlow<User?> = _editedUser.asStateFlow()

    /**
     * Carries no data; each emission marks a finished save. With the default replay of zero, an
     * emission with no active collector is lost.
     */
    private val _events = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = _events.asSharedFlow()

    private val _hasChanges = MutableStateFlow(false)
    val hasChanges: StateFlow<Boolean> = _hasChanges.asStateFlow()

    private val _isSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = _isSaving.asStateFlow()

    init {
        launch {
            val user = getUserInteractor.getUser()
            // On null nothing is set, so editedUser stays null, every edit's copy yields null, and
            // hasUnsavedChanges returns false.
            if (user != null) {
                _editedUser.value = user
                originalUser = user
                // Null makes trackScreenLoad use the section's own load event name.
                trackScreenLoad(null)
            }
        }
    }

    private fun hasUnsavedChanges(): Boolean {
        val edited = _editedUser.value ?: return false
        val original = originalUser
        // Null and empty count as equal, but list equality is positional, so [GYM, HOME] against
        // [HOME, GYM] counts as a change.
        val locationsSame = (edited.trainingLocations ?: emptyList()) == (original?.trainingLocations ?: emptyList<TrainingLocation>())
        val zonesSame = (edited.problemZones ?: emptyList()) == (original?.problemZones ?: emptyList<ProblemZone>())
        val fitnessSame = edited.fitnessLevel == original?.fitnessLevel
        val goalSame = edited.userGoal == original?.userGoal
        // All four fields are compared whichever section is being edited.
        return !(locationsSame && zonesSame && fitnessSame && goalSame)
    }

    fun trackScreenLoad(event: String?) {
        val user = editedUser.value ?: return
        val details = mutableMapOf<String, Any>()
        val name = when (settingsType) {
            SettingsType.FITNESS_LEVEL -> {
                details["fitness_level"] = user.fitnessLevel?.key ?: ""
                "ps_fitness_level__screen__load"
            }
            SettingsType.TRAINING_GOAL -> {
                details["goal"] = user.userGoal?.key ?: ""
                "ps_training_goal__screen__load"
            }
            SettingsType.PROBLEM_ZONES -> {
                details["problem_zones"] = user.problemZones?.map { it.key } ?: emptyList<String>()
                "ps_problem_zones__screen__load"
            }
            SettingsType.TRAINING_LOCATION -> {
                val locations = user.trainingLocations
                // Both flags are false when the list is null.
                details["ob_location_gym"] = locations?.contains(TrainingLocation.GYM) == true
                details["ob_location_home"] = locations?.contains(TrainingLocation.HOME) == true
                details["trainig_locations"] = locations?.map { it.key } ?: emptyList<String>()
                "ps_training_location__screen__load"
            }
        }
        // A non-null event replaces the load name but keeps the same details. The save path uses
        // this to log its completion.
        analyticsTracker.trackContinueClick(event ?: name, details)
    }

    fun onTrainingFieldSelected(trainingField: TrainingField) {
        when (trainingField) {
            is UserGoal -> _editedUser.value = editedUser.value?.copy(
                userGoal = trainingField
            )
            is FitnessLevel -> _editedUser.value = editedUser.value?.copy(
                fitnessLevel = trainingField
            )
        }
        // Recomputed even when the field type matches neither branch and editedUser is unchanged.
        _hasChanges.value = hasUnsavedChanges()
    }

    /**
     * Checks or unchecks a problem zone; zones of the other gender's list are dropped, as the
     * screen offers only the zones for [isFemale].
     */
    fun updateGenderDependCheckedField(item: ProblemZone, checked: Boolean, isFemale: Boolean) {
        // Zones [F1, M1], item F1, female: the filter gives [F1], and removing the item gives [].
        // Checking adds F1 back once, and unchecking leaves [].
        val zones = editedUser.value?.problemZones.orEmpty().filter { it.isFemale == isFemale } - item
        _editedUser.value = editedUser.value?.copy(problemZones = if (checked) zones + item else zones)
        _hasChanges.value = hasUnsavedChanges()
    }

    fun updateCheckedField(item: TrainingLocation, checked: Boolean) {
        // Removing first avoids duplicates but moves a re-checked item to the end: [GYM, HOME]
        // with GYM checked becomes [HOME, GYM], which hasUnsavedChanges reports as a change.
        val locations = editedUser.value?.trainingLocations.orEmpty() - item
        _editedUser.value = editedUser.value?.copy(
            trainingLocations = if (checked) locations + item else locations
        )
        _hasChanges.value = hasUnsavedChanges()
    }

    fun saveUser() {
        launch {
            val body = hashMapOf<String, Any?>()
            val user = editedUser.value
            when (settingsType) {
                SettingsType.FITNESS_LEVEL -> {
                    // An early return sends no request, emits no event and leaves hasChanges as it
                    // was.
                    val level = user?.fitnessLevel ?: return@launch
                    body[UserDataItem.FITNESS_LEVEL.apiKey] = level.key as Any
                }

                SettingsType.TRAINING_GOAL -> {
                    val goal = user?.userGoal ?: return@launch
                    body[UserDataItem.TRAINING_GOAL.apiKey] = goal.key as Any
                }

                SettingsType.PROBLEM_ZONES -> {
                    // An empty list is still sent; only null stops the save.
                    val zones = user?.problemZones ?: return@launch
                    body[UserDataItem.PROBLEM_ZONES.apiKey] = zones.map { it.key }
                }

                SettingsType.TRAINING_LOCATION -> {
                    val locations = user?.trainingLocations ?: return@launch
                    body[UserDataItem.TRAINING_LOCATION.apiKey] = locations.map { it.key }
                }
            }

            // Set only once there is a value to send, so an early return leaves no saving state.
            _isSaving.value = true
            updateUserInteractor(body, false)
            _isSaving.value = false
            // Cleared directly rather than recomputed, since the baseline is not replaced.
            _hasChanges.value = false
            _events.emit()
            // The details reflect the values just saved.
            trackScreenLoad("plan_settings__update__complete")
        }
    }
}
