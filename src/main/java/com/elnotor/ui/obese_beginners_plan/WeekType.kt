/*
 * Three positions a week can have: completed, current or future.
 */
package com.elnotor.ui.obese_beginners_plan

enum class WeekType {
    COMPLETED,
    CURRENT,
    FUTURE
}
