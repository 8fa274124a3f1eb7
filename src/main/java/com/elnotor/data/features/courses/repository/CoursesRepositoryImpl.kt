package com.elnotor.data.features.courses.repository

import com.elnotor.data.features.courses.api.CoursesApiService
import com.elnotor.data.features.courses.model.StatusRequest
import com.elnotor.domain.model.courses.Course
import com.elnotor.domain.repository.CoursesRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CoursesRepositoryImpl @Inject constructor(
    private val apiService: CoursesApiService
) : CoursesRepository {

    override suspend fun getCourses(): List<Course> {
        return apiService.getCourses().map { it.toDomain() }
    }

    override suspend fun getCourseById(id: String): Course {
        return apiService.getCourse(id).toDomain()
    }

    override suspend fun updateCourseProgress(courseId: String, lessonId: String) {
        val response = apiService.updateLessonStatus(
            courseId = courseId,
            lessonId = lessonId,
            statusRequest = StatusRequest()
        )
        // check throws IllegalStateException for any non-2xx code, so a failed lesson update
        // reaches the caller instead of passing silently.
        check(response.isSuccessful) { "Lesson status update failed with HTTP ${response.code()}" }
    }
}
