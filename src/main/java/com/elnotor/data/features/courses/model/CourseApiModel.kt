/*
 * Defines the serializable course payload, mapping snake_case JSON keys to properties, and
 * converts it to the domain Course. The conversion also converts the nested lessons, turning each
 * status string into a CourseStatus value.
 */
package com.elnotor.data.features.courses.model

import com.elnotor.domain.model.courses.Course
import com.elnotor.domain.model.courses.CourseStatus
import com.elnotor.domain.model.courses.Lesson
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CourseApiModel(
    val id: String,
    val title: String,
    @SerialName("internal_name")
    val internalName: String,
    @SerialName("preview_url")
    val previewUrl: String,
    val status: String?,
    @SerialName("duration_in_minutes")
    val durationMin: Int,
    @SerialName("number_of_lessons")
    val numberOfLessons: Int,
    val description: String?,
    val lessons: List<LessonApiModel>?
) {
    /**
     * Builds Course by position, so the argument order must follow the Course constructor's
     * parameter order.
     */
    fun toDomain(): Course {
        // Unknown status keys fall back to the first declared status
        val statusKey = status ?: ""
        return Course(
            id,
            title,
            internalName,
            previewUrl,
            CourseStatus.values().find { it.key == statusKey } ?: CourseStatus.values()[0],
            durationMin,
            numberOfLessons,
            description,
            lessons?.map {
                // A null lesson list stays null rather than becoming empty. Each lesson's status
                // string is matched against CourseStatus keys, using the same first-value fallback
                // as the course.
                Lesson(
                    it.id,
                    it.title,
                    it.internalName,
                    it.videoUrl,
                    CourseStatus.values().find { item -> item.key == it.status } ?: CourseStatus.values()[0],
                    it.durationMin
                )
            }
        )
    }
}
