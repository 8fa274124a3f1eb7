package tech.torravel.fitapps_meal_planner.data.local.db.entity.diets

import androidx.room.Entity

/**
 * Macros are whole numbers here, unlike the Double values in NutrientsPojo.
 */
@Entity
data class DietEntity(
    val id: Int,
    val serviceName: String,
    val name: String,
    val description: String,
    val cover: String,
    val protein: Int,
    val carbs: Int,
    val fat: Int,
    val updatedAt: String,
    val isActive: Boolean,
    val about: String?,
    val avoid: List<*>?
)
