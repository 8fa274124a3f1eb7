package com.elnotor.domain.repository

import com.elnotor.domain.model.courses.Course

interface CoursesRepository {
    suspend fun getCourses(): List<Course>
    suspend fun updateCourseProgress(courseId: String, lessonId: String)
    /**
     * The course is non-null, so a missing course can only surface as an exception.
     */
    suspend fun getCourseById(id: String): Course
}
