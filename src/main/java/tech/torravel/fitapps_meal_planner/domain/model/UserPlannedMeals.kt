/*
 * Places a Recipe on a date under a meal type, with a position.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import java.time.LocalDate

data class UserPlannedMeals(
    val date: LocalDate,
    val mealType: String,
    val position: Int,
    val recipe:Recipe
)
