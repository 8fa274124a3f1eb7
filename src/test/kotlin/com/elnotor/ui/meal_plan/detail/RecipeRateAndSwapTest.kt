package com.elnotor.ui.meal_plan.detail

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.elnotor.runUntil
import com.elnotor.ui.meal_plan.change_plan.ChangeDailyPlanMealViewModel
import com.elnotor.ui.meal_plan.daily.MealPlanDailyViewModel
import com.elnotor.ui.meal_plan.daily.RateRecipeViewModel
import com.elnotor.ui.meal_plan.daily.RecipeRatingState
import com.elnotor.withSignedUpUser
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 48 through the app's component (backend stand-in on port 8080): a recipe opened from today's plan is rated
 * (the rating reaches the backend and the recipe then counts as rated), and another breakfast picked on the swap
 * screen becomes the day's breakfast.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeRateAndSwapTest {
    @Test
    fun aRecipeIsRatedAndAnotherBreakfastIsSwappedIn() {
        withSignedUpUser {
            val today = LocalDate.now()
            // each screen's view model (under its own key) with the arguments that its screen is opened with
            fun <T : androidx.lifecycle.ViewModel> model(type: Class<T>, key: String, vararg args: Pair<String, Any?>): T {
                val extras = MutableCreationExtras(host.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf(*args)) }
                return ViewModelProvider.create(host.viewModelStore, host.defaultViewModelProviderFactory, extras)[key, type]
            }
            val day = model(MealPlanDailyViewModel::class.java, "day", "arg_date" to today)
            runUntil("the day's meals") { !day.stateFlow.value.loading && day.stateFlow.value.data.isNotEmpty() }
            val breakfasts = day.stateFlow.value.itemsByGroup.getValue("breakfast")

            val rate = model(RateRecipeViewModel::class.java, "rate", "arg_recipe" to breakfasts[0])
            runUntil("the rating check") { rate.ratingState.value == RecipeRatingState.NOT_RATED }
            rate._ratingValue.value = 4
            rate.submitRating()
            runUntil("the sent rating") { rate.ratingState.value == RecipeRatingState.RATED_SUCCESSFULLY }
            val stored = synchronized(backend.store) { backend.store.users.values.single() }
            assertEquals(mapOf(1 to 4), synchronized(backend.store) { stored.recipeRatings.toMap() })
            val reopened = model(RateRecipeViewModel::class.java, "rate again", "arg_recipe" to breakfasts[0])
            runUntil("the reopened rating check") { reopened.ratingState.value != RecipeRatingState.UNKNOWN }
            assertEquals(RecipeRatingState.ALREADY_RATED, reopened.ratingState.value)

            model(ChangeDailyPlanMealViewModel::class.java, "swap").updateUserPlan(today, breakfasts[1])
            runUntil("the swap on the backend") { synchronized(backend.store) { stored.plannedChoices[today.toString()]?.get("breakfast") } == 5 }
            day.loadData()
            runUntil("the swapped breakfast") { day.stateFlow.value.distinctSortedItems.first().recipe.name == "Vegetable omelette" }
        }
    }
}
