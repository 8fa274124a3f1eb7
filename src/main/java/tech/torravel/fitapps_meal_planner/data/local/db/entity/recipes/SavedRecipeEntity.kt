/*
 * Room table of saved food entries with their macros, servings and creation time.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by a String id, so several rows may share one foodId.
 */
@Entity
data class SavedRecipeEntity(
    @PrimaryKey val id: String,
    val foodId: Int,
    val type: String,
    val name: String,
    val mealType: String,
    val protein: Double,
    val calories: Double,
    val carbs: Double,
    val fat: Double,
    val servings: Double,
    val createdAt: String
)
