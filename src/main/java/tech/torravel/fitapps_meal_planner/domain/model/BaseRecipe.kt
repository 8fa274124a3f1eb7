package tech.torravel.fitapps_meal_planner.domain.model

import java.time.LocalDateTime

/**
 * What every recipe model carries: its service name, favourite flag, last change and serving.
 * servingWeight and recommendedServingSize may be unknown.
 */
abstract class BaseRecipe {
    abstract val serviceName: String
    abstract val isFavourite: Boolean
    abstract val updatedAt: LocalDateTime
    abstract val servingName: String
    abstract val servingWeight: Float?
    abstract val servingSize: Float
    /** Null unless the model carries a recommendation, as the list's recipes do. */
    open val recommendedServingSize: Int? = null
}
