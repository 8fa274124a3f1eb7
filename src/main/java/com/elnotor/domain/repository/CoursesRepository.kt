package com.elnotor.domain.repository

interface CoursesRepository {
    suspend fun getCourses(): Result<List<InterestEntry>>
    suspend fun updateCourseProgress(courseId: String, subCategoryId: String): Result<Unit>
    /**
     * The entry inside Result is non-null, so a missing course can only surface as a failure.
     */
    suspend fun getCourseById(courseId: String): Result<InterestEntry>
}
