/*
 * Exercises CoursesRepositoryImpl against a signed-in stub backend by listing the courses, loading
 * one by id to get its lessons, and then marking its lessons done one at a time. Progress lives on
 * the backend, so each getCourseById after updateCourseProgress reads back what was recorded
 * there. The backend is stopped after the test.
 */
package com.elnotor.data.features.courses.repository

import com.elnotor.data.features.SignedInBackend
import com.elnotor.data.features.courses.api.CoursesApiService
import com.elnotor.domain.model.courses.CourseStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Courses and their lessons come from the backend; a lesson done is recorded there until the course is complete. */
class CoursesRepositoryImplTest {
    /**
     * Declared before the repository because field initializers run in order and the repository's
     * API is built from this server.
     */
    private val backend = SignedInBackend()
    private val repository = CoursesRepositoryImpl(backend.api(CoursesApiService::class.java))

    @After
    fun tearDown() = backend.stop()

    @Test
    fun lessonsTakenCompleteTheCourse() = runBlocking {
        val listed = repository.getCourses().single()
        // Title and lesson count are paired so that one assertion checks both.
        assertEquals("Training basics" to 2, listed.title to listed.numberOfLessons)
        assertEquals(5, listed.durationMin)
        assertNull("the list carries no lessons", listed.lessons)

        val course = repository.getCourseById(listed.id)
        assertEquals(listOf("Good form", "Breathing"), course.lessons!!.map { it.title })
        // The video path is resolved against the stub's base URL, so the expected value is built
        // from it rather than fixed.
        assertEquals(backend.baseUrl + "files/video/lesson.mp4", course.lessons!![0].videoUrl)

        repository.updateCourseProgress(course.id, "lesson-form")
        // After the first of the two lessons, only that lesson reads COMPLETED and the second
        // stays UNCOMPLETED.
        assertEquals(listOf(CourseStatus.COMPLETED, CourseStatus.UNCOMPLETED), repository.getCourseById(course.id).lessons!!.map { it.status })
        repository.updateCourseProgress(course.id, "lesson-breathing")
        // Only once both lesson ids are recorded does the course itself read COMPLETED.
        assertEquals(CourseStatus.COMPLETED, repository.getCourseById(course.id).status)
    }
}
