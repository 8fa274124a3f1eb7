package com.elnotor.ui.meal_plan.daily

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.elnotor.runUntil
import com.elnotor.withSignedUpUser
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 47 through the app's component (backend stand-in on port 8080): a day page of the meal plan syncs the day's
 * plan from the meal planner into its database and shows one recipe per meal type in the meal types' order, and
 * every option of a meal type for the swap screen.
 */
@RunWith(RobolectricTestRunner::class)
class DailyMealPlanTest {
    @Test
    fun todaysPlanShowsOneRecipePerMealInOrder() {
        withSignedUpUser {
            // the day page's argument, as the plan's pager hands it on
            val extras = MutableCreationExtras(host.defaultViewModelCreationExtras)
                .apply { set(DEFAULT_ARGS_KEY, bundleOf("arg_date" to LocalDate.now())) }
            val day = ViewModelProvider.create(host.viewModelStore, host.defaultViewModelProviderFactory, extras)[MealPlanDailyViewModel::class.java]
            runUntil("the day's meals") { !day.stateFlow.value.loading && day.stateFlow.value.data.isNotEmpty() }

            val state = day.stateFlow.value
            assertEquals(
                listOf("breakfast" to "Oatmeal with berries", "lunch" to "Chicken and rice", "snack" to "Greek yogurt with nuts", "dinner" to "Salmon with vegetables"),
                state.distinctSortedItems.map { it.mealType to it.recipe.name }
            )
            assertEquals(listOf("Oatmeal with berries", "Vegetable omelette"), state.itemsByGroup.getValue("breakfast").map { it.recipe.name })
        }
    }
}
