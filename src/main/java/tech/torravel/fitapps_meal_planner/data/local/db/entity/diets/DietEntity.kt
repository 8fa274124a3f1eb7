/*
 * Defines the Room table "diets": one row per diet with its macro figures, cover, update time,
 * active flag and optional about text and avoid list.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.entity.diets

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by diet_id; four columns get snake_case names and the rest keep their property
 * names.
 */
@Entity(tableName = "diets")
data class DietEntity(
    @PrimaryKey @ColumnInfo(name = "diet_id") val id: Int,
    @ColumnInfo(name = "service_name") val serviceName: String,
    val name: String,
    val description: String,
    val cover: String,
    val protein: Int,
    val carbs: Int,
    val fat: Int,
    @ColumnInfo(name = "updated_at") val updatedAt: String,
    @ColumnInfo(name = "is_active") val isActive: Boolean,
    val about: String?,
    val avoid: List<*>?
)
