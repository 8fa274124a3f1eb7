/*
 * Holds one course's display data: identity, title, preview image, completion status, total
 * minutes and lesson count, plus a description and lesson list that may be null.
 */
package com.elnotor.domain.model.courses

import androidx.compose.runtime.Immutable
import java.io.Serializable

@Immutable
data class Course(
    val id: String,
    val title: String,
    val internalName: String,
    val previewUrl: String,
    val status: CourseStatus,
    val durationMin: Int,
    val numberOfLessons: Int,
    val description: String?,
    val lessons: List<Lesson>?,
): Serializable {
    companion object {
        /**
         * Fixed sample with no description or lessons; numberOfLessons is stored on its own, so it
         * can read 6 while lessons is null.
         */
        val SAMPLE_COURSE = Course(
            id = "1",
            title = "Hydration rules",
            internalName = "nutrition",
            previewUrl = "https://static.mk.ru/upload/entities/2015/07/27/articles/detailPicture/28/88/71/b29525342_7934927.jpg",
            status = CourseStatus.UNCOMPLETED,
            durationMin = 15,
            numberOfLessons = 6,
            description = null,
            lessons = null,
        )
    }

    /**
     * Returns a copy that differs only in title and leaves the receiver unchanged.
     */
    fun withTitle(title: String): Course = this.copy(
        title = title,
    )
}
