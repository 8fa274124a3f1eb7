/*
 * Pairs a meal's slug with its name string.
 */
package tech.torravel.fitapps_meal_planner.domain.model

data class MealWithName(
    val slug: String,
    val name: String,
)
