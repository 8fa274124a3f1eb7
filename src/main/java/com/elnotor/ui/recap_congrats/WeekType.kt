/*
 * Classifies a week in the plan as completed, current or future.
 */
package com.elnotor.ui.recap_congrats

enum class WeekType {
    COMPLETED,
    CURRENT,
    FUTURE
}
