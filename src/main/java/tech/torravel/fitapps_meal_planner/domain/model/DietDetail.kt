/*
 * Holds a diet's full record and supplies the serviceName and updatedAt that BaseDiet declares.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import java.time.LocalDateTime

data class DietDetail(
    val id: Int,
    override val serviceName: String,
    val name: String,
    val description: String,
    val cover: String,
    val protein: Int,
    val carbs: Int,
    val fat: Int,
    override val updatedAt: LocalDateTime,
    val isActive: Boolean,
    val about: String,
    val ingredientsInclude: List<*>,
    val ingredientsExclude: List<*>,
    val vitamins: List<*>,
    val avoid: List<String>,
) : BaseDiet()
