/*
 * Marks each plan week as finished, in progress, or upcoming.
 */
package com.elnotor.ui.timeframed_plan

enum class WeekType {
    COMPLETED,
    CURRENT,
    FUTURE
}
