/*
 * Immutable per-day record of steps, calories, distance, time and step goal.
 */
package tech.torravel.fitapps_step_tracker.domain.model

import java.time.LocalDate

data class DailySteps(
    val date: LocalDate,
    val steps: Int,
    val calories: Double,
    val distance: Double,
    val time: Long,
    val stepGoal: Int
)
