/*
 * Delegates straight to the repository, so a missing id or failed load behaves however
 * getCourseById handles it.
 */
package com.elnotor.domain.interactors.courses

import com.elnotor.domain.model.courses.Course
import com.elnotor.domain.repository.CoursesRepository
import javax.inject.Inject

/**
 * One course with its lessons, by id.
 */
class GetCourseInteractor @Inject constructor(
    private val repository: CoursesRepository
) {
    suspend operator fun invoke(courseId: String): Course = repository.getCourseById(courseId)
}
