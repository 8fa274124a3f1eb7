/*
 * Events the course screen takes in: start loading the course, pick a lesson, go back, or retry.
 */
package com.elnotor.ui.courses

import com.elnotor.domain.model.courses.Course
import com.elnotor.domain.model.courses.Lesson
import tech.torravel.fitapps_arch.mvi.MviEvent

sealed interface UiEvent : MviEvent {
    data object StartLoadingCourse : UiEvent
    /**
     * Holds the same three fields as UiEffect.OpenLesson.
     */
    data class OnLessonClick(
        val course: Course,
        val lesson: Lesson,
        val lessonNumber: Int,
    ) : UiEvent

    data object OnBackClick : UiEvent
    data object OnRetryClick : UiEvent
}
