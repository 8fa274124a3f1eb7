package com.elnotor.ui.plan.day_plan.items.courses_card

/**
 * One-off navigation from the courses card: the course screen for the given course id.
 */
sealed interface UiEffect {
    data class OpenCourseScreen(val courseId: String) : UiEffect
}
