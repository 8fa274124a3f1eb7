/*
 * Records analytics for meal choices and swaps the recipe for one meal of a given date, then
 * re-syncs that date's planned meals. Screen state is exposed read-only as a StateFlow that starts
 * from INITIAL. Update results go out separately through a small side-effect flow. Callers must
 * collect sideEffect to learn whether updateUserPlan succeeded or failed.
 */
package com.elnotor.ui.meal_plan.change_plan

import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.meal_plan.SyncUserPlannedMealsByDateWithCaloriesInteractor
import com.elnotor.ui.meal_plan.model.DailyRecipeItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.domain.interactor.UpdateMealPlanRecipeInteractor
import kotlinx.coroutines.channels.BufferOverflow

@HiltViewModel
class ChangeDailyPlanMealViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val updateMealPlanRecipeInteractor: UpdateMealPlanRecipeInteractor,
    private val syncUserPlannedMealsByDateInteractor: SyncUserPlannedMealsByDateWithCaloriesInteractor,
) : BaseViewModel() {
    /**
     * Internal visibility lets other code in the module write this flow; screens read it through
     * state.
     */
    internal val mutableState = MutableStateFlow(ChangeDailyPlanMealStateModel.INITIAL)
    val state: StateFlow<ChangeDailyPlanMealStateModel> = mutableState.asStateFlow()

    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit never suspends. If two results arrive
     * before the collector reads them, only the newest is kept. With no subscriber at all, the
     * event is lost.
     */
    internal val mutableSideEffect = MutableSharedFlow<MealPlanSideEffect>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val sideEffect: SharedFlow<MealPlanSideEffect> = mutableSideEffect.asSharedFlow()


    fun trackMealEvent(eventName: String, item: DailyRecipeItem) {
        // The diet name is the same fixed label for every event; meal type and recipe identity
        // come from the item.
        analyticsTracker.sendEvent(eventName, mapOf(
            "meal_type" to item.mealType,
            "diet_name" to "Standard Plan",
            "recipe_id" to item.recipe.id,
            "recipe_name" to item.recipe.name,
        ))
    }

    // The update is not cancelled with the screen; its outcome is reported as a side effect.
    fun updateUserPlan(date: LocalDate, item: DailyRecipeItem) {
        // The empty handler swallows a failure from either interactor, so it does not crash the
        // app. The failure still reaches invokeOnCompletion as the error.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // NonCancellable keeps both calls running even if viewModelScope is cancelled mid-way,
            // so the sync still follows the update.
            withContext(NonCancellable) {
                updateMealPlanRecipeInteractor(
                    UpdateMealPlanRecipeInteractor.Params(
                        date,
                        item.mealType,
                        item.recipe.id
                    )
                )
                // Runs only if the update returns without throwing; a failed update skips the sync
                // and the result is ERROR.
                syncUserPlannedMealsByDateInteractor(date)
            }
        }.invokeOnCompletion { error ->
            val type = if (error == null) {
                MealPlanUpdateType.SUCCESS
            } else {
                MealPlanUpdateType.ERROR
            }

            // Fires on every completion of the job: success, a thrown failure, or cancellation
            // before the block started.
            mutableSideEffect.tryEmit(MealPlanSideEffect.UpdatedEffect(type))
        }
    }
}
