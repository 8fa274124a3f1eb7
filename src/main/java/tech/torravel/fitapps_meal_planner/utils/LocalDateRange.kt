package tech.torravel.fitapps_meal_planner.utils

import java.time.LocalDate

/**
 * Days from start to endInclusive, both included; iterating yields each day in order.
 */
class LocalDateRange(
    override val start: LocalDate,
    override val endInclusive: LocalDate,
) : ClosedRange<LocalDate>, Iterable<LocalDate> {

    override fun iterator(): Iterator<LocalDate> =
        generateSequence(start) { day -> day.plusDays(1).takeIf { it <= endInclusive } }
            .takeWhile { it <= endInclusive }
            .iterator()
}
