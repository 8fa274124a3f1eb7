/*
 * Room table of planned meals, linking a date and meal type to a recipe id.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.entity.plan

import androidx.room.Entity

/**
 * Position is part of the key, so one date and meal type can hold several rows.
 */
@Entity(primaryKeys = ["date", "mealType", "position"])
data class UserPlannedMealsEntity(
    val date: String,
    val mealType: String,
    val recipeId: Int,
    val position: Int
)
