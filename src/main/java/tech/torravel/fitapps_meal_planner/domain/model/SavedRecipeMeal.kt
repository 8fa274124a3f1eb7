/*
 * Pairs a SavedRecipe with the date and meal it belongs to.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import java.time.LocalDate

data class SavedRecipeMeal(
    val date: LocalDate,
    val meal: String,
    val food: SavedRecipe
){
}
