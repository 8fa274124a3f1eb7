/*
 * Holds a span between two dates; nothing here checks that from precedes to.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import java.time.LocalDate

data class PlanRange(
    val from: LocalDate,
    val to: LocalDate,
)
