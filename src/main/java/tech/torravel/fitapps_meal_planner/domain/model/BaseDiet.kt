package tech.torravel.fitapps_meal_planner.domain.model

import java.time.LocalDateTime

/**
 * What every diet model carries: the service name it is keyed by and when it last changed.
 */
abstract class BaseDiet {
    abstract val serviceName: String
    abstract val updatedAt: LocalDateTime
}
