package com.elnotor.ui.plan.day_plan.items.courses_card

import com.elnotor.domain.model.courses.Course

/**
 * Events of the day plan's courses card: (re)loading the courses and a tap on one course.
 */
sealed interface UiEvent {
    data object OnCoursesLoaded : UiEvent
    data object OnCoursesStartLoading : UiEvent
    data class OnCourseClick(val course: Course) : UiEvent
}
