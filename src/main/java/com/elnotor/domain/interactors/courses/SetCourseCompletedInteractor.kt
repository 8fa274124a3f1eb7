package com.elnotor.domain.interactors.courses

import com.elnotor.domain.repository.CoursesRepository
import javax.inject.Inject

/**
 * Marks a lesson of a course as completed.
 */
class SetCourseCompletedInteractor @Inject constructor(
    private val repository: CoursesRepository
) {
    suspend operator fun invoke(courseId: String, lessonId: String) =
        repository.updateCourseProgress(courseId, lessonId)
}
