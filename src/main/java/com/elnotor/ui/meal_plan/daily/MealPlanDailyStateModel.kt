package com.elnotor.ui.meal_plan.daily

import com.elnotor.domain.model.mealplanner.MealType
import com.elnotor.ui.meal_plan.model.DailyRecipeItem

/**
 * Both derived lists are built once at construction; a meal type that MealType.fromKey doesn't
 * know sorts as order 0.
 */
data class MealPlanDailyStateModel(
    val data: List<DailyRecipeItem>,
    val loading: Boolean,
    val updatingItem: DailyRecipeItem?,
) {

    // One item per meal type, ordered by the meal type's order.
    val distinctSortedItems: List<DailyRecipeItem> = data
        .distinctBy { it.mealType }
        .sortedBy { MealType.findByApiKey(it.mealType)?.order ?: 0 }
        .map { item -> item.withSelected(true) }

    // All items of each meal type; only the first one of a type is selected.
    val itemsByGroup: Map<String, List<DailyRecipeItem>> = data
        .groupBy { it.mealType }
        .mapValues { (_, itemsByType) ->
            itemsByType.mapIndexed { index, item ->
                if (index == 0) item.withSelected(true) else item.withSelected(false)
            }
        }

    companion object {
        /**
         * loading is true, so this empty list means "not loaded yet" rather than "no recipes".
         */
        val EMPTY = MealPlanDailyStateModel(data = emptyList(), loading = true, updatingItem = null)
    }
}
