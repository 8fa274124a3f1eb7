/*
 * Drives a settings screen where the user picks which meal types stay in today's plan, with each
 * type's calories taken from today's planned meals. On creation it collects today's planned meals,
 * merges them with the stored meal settings into one row per MealType, and starts a sync when the
 * list is empty. Row toggles update the state and recompute whether the selection differs from the
 * stored settings. saveChanges persists the selected keys and reports the outcome through
 * saveResult.
 */
package com.elnotor.ui.settings.meal_plan.meal_time

import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.meal_plan.GetUserMealSettingsFlowInteractor
import com.elnotor.domain.interactors.meal_plan.SaveMealSettingsInteractor
import com.elnotor.domain.interactors.meal_plan.SyncUserPlannedMealsByDateWithCaloriesInteractor
import com.elnotor.domain.model.mealplanner.MealType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserPlannedMealsByDateFlowInteractor

@HiltViewModel
class MealPlanShowSettingsViewModel @Inject constructor(
    getUserPlannedMealsByDateInteractor: GetUserPlannedMealsByDateFlowInteractor,
    private val syncUserPlannedMealsByDateInteractor: SyncUserPlannedMealsByDateWithCaloriesInteractor,
    private val saveMealSettingsInteractor: SaveMealSettingsInteractor,
    private val getUserMealSettingsFlowInteractor: GetUserMealSettingsFlowInteractor,
) : BaseViewModel(Dispatchers.Default) {
    private val mutableState = MutableStateFlow(MealPlanShowSettingsStateModel.DEFAULT)
    val state = mutableState.asStateFlow()

    private var job: Job? = null

    /**
     * No replay: results emitted while nothing collects saveResult are not delivered later.
     */
    private val mutableSaveResult = MutableSharedFlow<Boolean>()
    val saveResult = mutableSaveResult.asSharedFlow()

    init {
        val date = LocalDate.now()
        val plannedMealsFlow = getUserPlannedMealsByDateInteractor.invoke(date)
            .flowOn(getUserPlannedMealsByDateInteractor.dispatcher)
        viewModelScope.launch {
            plannedMealsFlow.collect { meals ->
                currentCoroutineContext().ensureActive()
                val mealSettings = getUserMealSettingsFlowInteractor.repository.getMealSettings(date)
                // One row per MealType in enum order. A type with no planned meal gets 0.0
                // calories. If two planned meals share a key, firstOrNull takes the earlier one.
                val items = MealType.values().map { mealType ->
                    val plannedMeal = meals.firstOrNull { it.mealType == mealType.meal.key }
                    val calories = plannedMeal?.recipe?.nutrients?.calories ?: 0.0

                    MealPlanShowItemState(
                        mealType = mealType,
                        calories = calories,
                        isSelected = mealSettings.contains(mealType.meal.key),
                    )
                }
                // Every emission rebuilds the rows and clears loading, including one that arrives
                // after a sync started below.
                mutableState.value = mutableState.value.copy(items = items, loading = false)
                val currentState = state.value
                // loading was just set to false, so the sync starts whenever the collected list is
                // empty. It runs as a child coroutine, so collection keeps receiving emissions
                // meanwhile.
                if (!currentState.loading && meals.isEmpty()) { // no planned meals yet, sync them
                    launch {
                        mutableState.value = currentState.copy(loading = true)
                        syncUserPlannedMealsByDateInteractor.invoke(LocalDate.now())
                    }
                }
            }
        }
    }

    private suspend fun hasUnsavedChanges(): Boolean {
        val date = LocalDate.now()
        val mealSettings = getUserMealSettingsFlowInteractor.repository.getMealSettings(date)
        val itemsChooseList = state.value.items.filter { it.isSelected }.map { it.mealType.meal.key }

        // Compares the two lists as sets, ignoring order and duplicates. Example: stored
        // [breakfast, lunch] and selected [lunch, breakfast] gives false; stored [breakfast] and
        // selected [breakfast, dinner] gives true.
        return !(mealSettings.containsAll(itemsChooseList) && itemsChooseList.containsAll(mealSettings))
    }

    fun changeEnableMealState(mealTypes: List<MealPlanShowItemState>) {
        viewModelScope.launch {
            mutableState.value = mutableState.value.copy(items = mealTypes)

            // Runs after the items are written, because hasUnsavedChanges reads the selection from
            // state.
            mutableState.value = mutableState.value.copy(hasUnsavedChanges = hasUnsavedChanges())
        }
    }

    /**
     * One row's switch: flips that meal type. The last selected type is kept on and the warning
     * shows instead, so at least one meal stays in the plan.
     */
    fun changeEnableMealState(item: MealPlanShowItemState) {
        val items = state.value.items
        // Turning off the only selected row is refused.
        if (item.isSelected && items.count { it.isSelected } == 1) {
            showWarningMessage()
            return
        }
        changeEnableMealState(items.map { if (it.mealType == item.mealType) it.copy(isSelected = !it.isSelected) else it })
    }

    /**
     * Each call launches its own timer, so an earlier call's timer can clear a flag that a later
     * call has set.
     */
    fun showWarningMessage() {
        viewModelScope.launch {
            mutableState.emit(state.value.copy(showErrorMessage = true))
            // Milliseconds, since delay takes a Long in ms.
            delay(WARNING_MESSAGE_DURATION)
            mutableState.emit(state.value.copy(showErrorMessage = false))
        }
    }

    fun saveChanges() {
        val saveJob = launch(errorHandler = {
            mutableSaveResult.emit(false)
            false
        }) {
            mutableState.value = mutableState.value.copy(loading = true)
            saveMealSettingsInteractor.saveMealSettings(state.value.items.filter { it.isSelected }.map { it.mealType.meal.key })
            // Reached only if saving returns without throwing; on failure the error handler emits
            // false and the unsaved flag stays as it was.
            mutableState.value = mutableState.value.copy(hasUnsavedChanges = false)
            mutableSaveResult.emit(true)
        }
        // Runs on success, failure or cancellation, so loading is always cleared.
        saveJob.invokeOnCompletion {
            mutableState.value = mutableState.value.copy(loading = false)
        }
    }

    private companion object {
        const val WARNING_MESSAGE_DURATION = 2000L
    }
}
