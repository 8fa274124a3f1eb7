/*
 * Saved food entry with food id, meal type, protein, calories, carbs, fat, servings and creation
 * date.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import java.time.LocalDate

data class SavedRecipe(
    val id: String,
    val foodId: Int,
    val type: String,
    val name: String,
    val mealType: String,
    val protein: Double,
    val calories: Double,
    val carbs: Double,
    val fat: Double,
    val servings: Double,
    val createdAt: LocalDate,
) {
}
