/*
 * Immutable screen state whose defaults mean no video, sound on, a 30-second exercise and no
 * intro.
 */
package com.elnotor.ui.intro_exercise.video

import androidx.compose.runtime.Immutable
import com.elnotor.util.workout_video.model.WorkoutVideo

@Immutable
data class VideoScreenUiState(
    val exerciseName: String = "",
    val workoutVideo: WorkoutVideo? = null,
    val soundEnabled: Boolean = true,
    val exerciseDurationSec: Int = 30,
    val introDurationSec: Int = 0,
)
