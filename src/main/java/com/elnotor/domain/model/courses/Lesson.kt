/*
 * Holds one lesson's data: identity, title, video address, completion status and length in
 * minutes, reusing CourseStatus so lessons and courses share one status type.
 */
package com.elnotor.domain.model.courses

import androidx.compose.runtime.Immutable
import java.io.Serializable

@Immutable
data class Lesson(
    val id: String,
    val title: String,
    val internalName: String,
    val videoUrl: String,
    val status: CourseStatus,
    val durationMin: Int
): Serializable {
    companion object {
        /**
         * The sample title ends with a newline, which is part of the stored value.
         */
        val SAMPLE_LESSON = Lesson(
            id = "1",
            title = "3 Essential hydration rules for fitness beginners\n",
            internalName = "nutrition",
            videoUrl = "https://cdn.example/%21VIDEO/Men%60s%20App/Public/TEST/test_video_mb.mp4",
            status = CourseStatus.COMPLETED,
            durationMin = 6,
        )
    }
}
