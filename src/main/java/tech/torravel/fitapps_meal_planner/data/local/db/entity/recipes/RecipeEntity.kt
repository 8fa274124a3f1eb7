/*
 * Room table of recipes, one row per recipe id, holding display, cooking and serving data plus
 * nutrient values flattened into its own columns.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecipeEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val serviceName: String,
    val cover: String,
    val mealType: String?,
    val cookingLevel: String,
    val cookingTime: Long,
    val defaultServingSize: Int,
    val isFavourite: Boolean,
    val updatedAt: String,
    @Embedded val nutrientsPojo: NutrientsPojo,
    val servingName: String,
    val servingWeight: Float?,
    val servingSize: Float,
    val recommendedServingSize: Int?
)
