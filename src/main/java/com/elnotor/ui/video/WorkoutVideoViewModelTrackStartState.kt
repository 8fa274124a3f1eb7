/*
 * Sends the exercise start event, adding flags for the type of the playlist block that contains
 * the current exercise.
 */
package com.elnotor.ui.video

import com.elnotor.domain.model.workout.BlockType

public suspend fun WorkoutVideoViewModel.trackStartState() {
    getParamsMlExercise(0L)?.let { params ->
        val block = playlist.value.find { workoutBlock ->
            workoutBlock.exercises.any { it.id == getCurrentExercise()?.id }
        }
        // When no block contains the current exercise, blockType is null and all three flags are
        // false.
        val blockType = block?.blockType
        val fullParams = params + mapOf(
            "is_cool_down" to (blockType == BlockType.COOL_DOWN),
            "is_warm_up" to (blockType == BlockType.WARM_UP),
            "is_main" to (blockType == BlockType.TRAINING)
        )

        analyticsTracker.sendEvent("player__exercise__start", fullParams)
    }
}
