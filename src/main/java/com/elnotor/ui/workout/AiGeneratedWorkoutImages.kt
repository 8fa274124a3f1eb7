/*
 * Maps a workout type to a fixed preview image URL on a CDN. Only strength gym, strength home,
 * morning routine and cardio have images. Every other type yields null, so callers must handle a
 * missing preview.
 */
package com.elnotor.ui.workout

import com.elnotor.domain.model.enums.WorkoutTypeData

object AiGeneratedWorkoutImages {

    fun getWorkoutImageUrl(workoutType: WorkoutTypeData): String? {
        val imageUrl = when (workoutType) {
            WorkoutTypeData.STRENGTH_GYM -> {
                "https://cdn.example/!VIDEO/Men%60s%20App/Public/AI%20previews%20test/gym.png"
            }

            WorkoutTypeData.STRENGTH_HOME -> {
                "https://cdn.example/!VIDEO/Men%60s%20App/Public/AI%20previews%20test/home.png"
            }

            WorkoutTypeData.MORNING_ROUTINE -> {
                "https://cdn.example/!VIDEO/Men%60s%20App/Public/AI%20previews%20test/morning_routine.png"
            }

            WorkoutTypeData.CARDIO -> {
                "https://cdn.example/!VIDEO/Men%60s%20App/Public/AI%20previews%20test/cardio.png"
            }

            else -> {
                // Any other WorkoutTypeData value, including ones added later, returns null here
                // rather than failing.
                null
            }
        }
        return imageUrl
    }
}
