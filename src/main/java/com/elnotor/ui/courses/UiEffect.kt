/*
 * One-off effects the course screen emits: open a chosen lesson or leave the screen.
 */
package com.elnotor.ui.courses

import com.elnotor.domain.model.courses.Course
import com.elnotor.domain.model.courses.Lesson
import tech.torravel.fitapps_arch.mvi.MviEffect

sealed interface UiEffect : MviEffect {
    /**
     * Carries the course and lesson number along with the lesson.
     */
    data class OpenLesson(
        val course: Course,
        val lesson: Lesson,
        val lessonNumber: Int,
    ) : UiEffect

    data object NavigateBack : UiEffect
}
