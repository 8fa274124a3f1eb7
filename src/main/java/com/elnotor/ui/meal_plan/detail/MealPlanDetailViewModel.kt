/*
 * Backs a meal-plan recipe detail screen. It takes the DailyRecipeItem passed under "arg_recipe",
 * loads the full recipe, the user's units and allergens once in init, and exposes a state that
 * scales the recipe to the chosen serving count. Servings live in a separate flow combined with
 * the base state, so changing them re-runs the multiply-and-round step without fetching again.
 * Analytics events are sent when loading succeeds or fails, and when leaving the screen after
 * reading has been flagged.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.enums.Units
import com.elnotor.ui.meal_plan.model.DailyRecipeItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipeByIdInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserAllergiesInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.recipe.MultiplyRecipeDetailInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.recipe.RoundRecipeDetailInteractor
import tech.torravel.fitapps_meal_planner.utils.requireNotNull

@HiltViewModel
class MealPlanDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val userInteractor: GetUserInteractor,
    private val mealPlannerFactory: MealPlannerFactory,
    private val analyticsTracker: AnalyticsTracker,
    private val multiplyRecipeDetailInteractor: MultiplyRecipeDetailInteractor,
    private val roundRecipeDetailInteractor: RoundRecipeDetailInteractor,
) : BaseViewModel() {
    /**
     * Both interactors come from the factory on first use, which happens inside the init
     * coroutine.
     */
    private val recipeByIdInteractor by lazy {
        mealPlannerFactory.get<GetRecipeByIdInteractor>()
    }
    private val userAllergiesInteractor by lazy {
        mealPlannerFactory.get<GetUserAllergiesInteractor>()
    }

    /**
     * Set only by ShouldTrackEvent and never cleared; LeaveScreen sends the reading-complete event
     * only when it is true.
     */
    private var isReadingTracked: Boolean = false

    private val dailyRecipeItem: DailyRecipeItem by lazy {
        handle.get<DailyRecipeItem>("arg_recipe").requireNotNull()
    }

    /**
     * Holds the unscaled recipe: detailRecipe stays null until the init load finishes, and units
     * start as METRIC until the user is read.
     */
    private val mutableState =
        MutableStateFlow(
            MealPlanDetailStateModel(
                detailRecipe = null,
                item = dailyRecipeItem,
                units = Units.METRIC,
                userAllergens = emptyList()
            )
        )

    /**
     * Non-female users start at the recipe's recommended serving size (1 if it is null, converted
     * with toInt), for example 2 gives 2 servings; female users always start at 1.
     */
    private val mutableServings = MutableStateFlow(
        value =
            if (dailyRecipeItem.gender != Gender.FEMALE) {
                (dailyRecipeItem.recipe.recommendedServingSize ?: 1).toInt()
            } else 1
    )

    val servings: StateFlow<Int> = mutableServings.asStateFlow()

    /**
     * Emits again whenever either flow changes; because scaling reads the unscaled detailRecipe
     * from mutableState each time, going from 3 servings back to 2 gives the 2-serving amounts
     * rather than compounding.
     */
    val state: StateFlow<MealPlanDetailStateModel> =
        mutableState.combine(mutableServings) { current, serves ->
            val details = current.detailRecipe?.let { detailRecipe ->
                val multiplied = multiplyRecipeDetailInteractor.execute(detailRecipe, serves)
                // Rounding runs after multiplication, so the shown amounts are rounded scaled
                // values.
                roundRecipeDetailInteractor.execute(multiplied)
            }
            MealPlanDetailStateModel(
                detailRecipe = details,
                item = current.item,
                units = current.units,
                userAllergens = current.userAllergens
            )
        }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = MealPlanDetailStateModel(
                    detailRecipe = null,
                    item = handle.get<DailyRecipeItem>("arg_recipe").requireNotNull(),
                    units = Units.METRIC,
                    userAllergens = emptyList()
                )
            )

    init {
        launch {

            // The recipe request runs concurrently with the user lookup and is only awaited after
            // units are known.
            val deferredRecipe = async {
                recipeByIdInteractor.execute(mutableState.value.item.recipe.id)
            }
            val user = userInteractor()
            // With no user the units fall back to IMPERIAL, not the METRIC of the initial state.
            val units = user?.units ?: Units.IMPERIAL

            val recipe = deferredRecipe.await()

            // Recipe, units and allergens are written in one assignment, so the combined state
            // emits once for all three.
            mutableState.value =
                mutableState.value.copy(
                    detailRecipe = recipe,
                    units = units,
                    userAllergens = userAllergiesInteractor.execute()
                )

            // serves_for records the serving count at the moment loading finishes.
            val eventParams = mapOf(
                "meal_type" to state.value.item.mealType,
                "recipe_id" to recipe.id,
                "recipe_name" to recipe.name,
                "steps_to_cook" to recipe.cookingSteps?.size,
                "ingredients_number" to recipe.ingredients.size,
                "serves_for" to mutableServings.value
            )
            analyticsTracker.sendEvent("recipe__screen__load", eventParams)

        }.invokeOnCompletion { exception ->
            if (exception != null && exception !is CancellationException) {
                // Only fields from the navigation item are sent, since detailRecipe may be missing
                // when loading fails; cancellation is excluded by the check above.
                val eventParams = mapOf(
                    "meal_type" to state.value.item.mealType,
                    "recipe_id" to state.value.item.recipe.id,
                    "recipe_name" to state.value.item.recipe.name,
                )

                analyticsTracker.sendEvent("recipe__screen__load_failed", eventParams)
            }
        }
    }

    fun onAction(action: MealPlanDetailAction) {
        when (action) {
            MealPlanDetailAction.IncrementServe -> {
                val currentServe = mutableServings.value
                // Servings stay within 1 to 99: at 99 an increment is ignored, and at 1 a
                // decrement is ignored.
                if (currentServe < 99) {
                    mutableServings.value = currentServe + 1
                }
            }

            MealPlanDetailAction.DecrementServe -> {
                val currentServe = mutableServings.value
                if (currentServe > 1) {
                    mutableServings.value = currentServe - 1
                }
            }

            MealPlanDetailAction.LeaveScreen -> {
                val currentState = state.value
                if (isReadingTracked) {
                    val eventParams = mapOf(
                        "meal_type" to currentState.item.mealType,
                        "recipe_id" to currentState.item.recipe.id,
                        "recipe_name" to currentState.item.recipe.name,
                        "steps_to_cook" to currentState.detailRecipe?.cookingSteps?.size,
                        "ingredients_number" to currentState.detailRecipe?.ingredients?.size,
                        "serves_for" to mutableServings.value,
                    )
                    analyticsTracker.sendEvent("recipe__reading__complete", eventParams)
                }
            }

            MealPlanDetailAction.ShouldTrackEvent -> {
                isReadingTracked = true
            }
        }
    }

    companion object
}
