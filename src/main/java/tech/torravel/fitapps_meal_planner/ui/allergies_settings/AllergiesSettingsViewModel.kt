/*
 * Loads the user's saved allergies and the full allergen list once at creation, keeps an editable
 * selection next to that loaded baseline, and saves the selection on request. Init fills the
 * baseline and the selection, updateAllergies replaces the selection, and a collector started in
 * init recomputes the changed flag on every new selection. A save stores the selection, makes it
 * the new baseline and sends a one-off success event.
 */
package tech.torravel.fitapps_meal_planner.ui.allergies_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.domain.interactor.GetAllergensInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserAllergiesInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SaveUserAllergiesInteractor
import tech.torravel.fitapps_meal_planner.domain.model.AllergyData

class AllergiesSettingsViewModel(
    private val getUserAllergiesInteractor: GetUserAllergiesInteractor,
    private val getAllergensInteractor: GetAllergensInteractor,
    private val saveUserAllergiesInteractor: SaveUserAllergiesInteractor,
) : BaseViewModel() {

    /**
     * Baseline to compare the selection against: null until the init load finishes, then replaced
     * after each save.
     */
    private val _allergyData = MutableStateFlow<AllergyData?>(null)
    val allergyDataFlow: StateFlow<AllergyData?> = _allergyData.asStateFlow()

    private val _hasChanges = MutableStateFlow(false)
    val hasChangesFlow: StateFlow<Boolean> = _hasChanges.asStateFlow()

    /**
     * Working selection edited by the screen; it starts empty and is overwritten with the saved
     * allergies once loading completes.
     */
    private val _allergiesState = MutableStateFlow<List<String>>(emptyList())
    val allergiesFlow: StateFlow<List<String>> = _allergiesState.asStateFlow()

    /**
     * Has no replay, so only collectors that are active when a save finishes receive its event.
     */
    private val _saveSuccessEvents = MutableSharedFlow<Unit>()
    val saveSuccessFlow: SharedFlow<Unit> = _saveSuccessEvents.asSharedFlow()

    init {
        launch(showProgress = true) {
            val userAllergies = getUserAllergiesInteractor.execute()
            val allergens = getAllergensInteractor.execute()
            AllergyData(allergens, userAllergies).apply {
                // The baseline must be set before the selection, so the collector compares the
                // loaded list with itself and reports no changes.
                _allergyData.emit(value = this)
                _allergiesState.emit(this.userAllergies)
            }
        }

        viewModelScope.launch {
            allergiesFlow.collect { newList ->
                // The selection has changes when it differs from the allergies loaded initially
                _hasChanges.value = _allergyData.value?.userAllergies.orEmpty() != newList
            }
        }
    }

    /** The allergies the user has selected on the screen, which [saveUserAllergies] stores. */
    fun updateAllergies(allergies: List<String>) {
        _allergiesState.value = allergies
    }

    fun saveUserAllergies(): Job = launch(showProgress = true) {
        val actualAllergies = _allergiesState.value
        saveUserAllergiesInteractor.execute(actualAllergies)
        _allergyData.value = _allergyData.value?.copy(userAllergies = actualAllergies)
        // Recomputed here because the collector only reacts to selection changes, not baseline
        // changes. This reads the current selection, so edits made while the save was suspended
        // still count as changes.
        _hasChanges.value = _allergyData.value?.userAllergies.orEmpty() != _allergiesState.value
        _saveSuccessEvents.emit(Unit)
    }

    class Factory(
        private val factory: MealPlannerFactory
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds this view model, taking each interactor from
            // the factory.
            return AllergiesSettingsViewModel(
                getUserAllergiesInteractor = factory.get(GetUserAllergiesInteractor::class.java),
                getAllergensInteractor = factory.get(GetAllergensInteractor::class.java),
                saveUserAllergiesInteractor = factory.get(SaveUserAllergiesInteractor::class.java),
            ) as T
        }
    }

    companion object
}
