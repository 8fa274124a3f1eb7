/*
 * Describes one audio clip for an exercise, with its file location, length in milliseconds and
 * whether it is intro or tips.
 */
package com.elnotor.domain.model.workout

import tech.torravel.fitapps_core.enums.EnumWithId
import java.io.Serializable

data class ExerciseAudio(
    val id: Int,
    val exerciseId: Int,
    val videoUrl: String,
    val filePath: String,
    val durationInMillis: Long,
    val type: Type,
) : Serializable {

    enum class Type(override val id: Int) : EnumWithId {
        INTRO(0), TIPS(1);

        companion object
    }
}
