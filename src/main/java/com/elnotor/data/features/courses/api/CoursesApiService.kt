/*
 * Declares the Retrofit endpoints for courses: listing all courses, fetching one by id, and
 * posting a lesson's status under a course. Each path segment is filled from the parameter
 * annotated with the same name.
 */
package com.elnotor.data.features.courses.api

import com.elnotor.data.features.courses.model.CourseApiModel
import com.elnotor.data.features.courses.model.StatusRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CoursesApiService {
    @GET("courses")
    suspend fun getCourses(): List<CourseApiModel>

    @GET("courses/{courseId}")
    suspend fun getCourse(@Path("courseId") courseId: String): CourseApiModel

    /**
     * Returns the raw Response so callers can check the HTTP status before reading the body as a
     * string-to-string map.
     */
    @POST("courses/{courseId}/lessons/{lessonId}")
    suspend fun updateLessonStatus(
        @Path("courseId") courseId: String,
        @Path("lessonId") lessonId: String,
        @Body statusRequest: StatusRequest
    ): Response<Map<String, String>>
}
