package com.elnotor.domain.interactors.courses

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.repository.CoursesRepository
import javax.inject.Inject

/**
 * Marks a lesson of a course as completed.
 */
@StabilityInferred(parameters = 0)
class SetCourseCompletedInteractor @Inject constructor(
    private val repository: CoursesRepository
) {
    suspend operator fun invoke(courseId: String, lessonId: String) =
        repository.updateCourseProgress(courseId, lessonId)
}
