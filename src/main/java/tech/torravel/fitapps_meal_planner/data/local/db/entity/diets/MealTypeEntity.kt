/*
 * Room table of localized meal type names.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.entity.diets

import androidx.room.Entity

/**
 * The composite key lets one slug hold a separate name for each locale.
 */
@Entity(primaryKeys = ["slug", "locale"])
data class MealTypeEntity(
    val slug: String,
    val localizedName: String,
    val locale: String
)
