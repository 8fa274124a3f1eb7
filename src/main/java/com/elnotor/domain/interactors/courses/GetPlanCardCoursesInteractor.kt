package com.elnotor.domain.interactors.courses

import com.elnotor.domain.model.courses.Course
import com.elnotor.domain.repository.CoursesRepository
import javax.inject.Inject

/**
 * The courses that the day plan's course cards show.
 */
class GetPlanCardCoursesInteractor @Inject constructor(
    private val repository: CoursesRepository
) {
    suspend operator fun invoke(): List<Course> = repository.getCourses()
}
