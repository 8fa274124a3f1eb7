/*
 * Preview composable that renders PrePostTrainingContent with fixed sample data: four uncompleted
 * copies of the preview exercise, a warm-up pre-training state still in initial loading, no-op
 * callbacks and a remembered ExoPlayer state.
 */
package com.elnotor.ui.gym_player.pre_post_training

import android.os.SystemClock
import androidx.compose.runtime.Composable
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.ui.gym_player.components.WorkoutPlayerProgressBarUiState
import com.elnotor.ui.gym_player.models.PrePostTrainingExerciseState
import tech.torravel.exoplayer_compose.rememberExoPlayerState

val previewComposable = @Composable {

    val workoutExercise = Exercise.Preview
    // 0..3 is inclusive, so the list has four entries, and each index is passed as the first
    // positional argument of copy.
    val exercisesList = (0..3).map {
        PrePostTrainingExerciseState(
            exercise = workoutExercise.copy(it),
            isCompleted = false,
        )
    }

    val uiState = PrePostTrainingUiState(
        activeExercise = workoutExercise,
        isPreTraining = true,
        exercisesList = exercisesList,
        isExercisesExpanded = false,
        isVolumeDisabled = false,
        isPlaying = false,
        isInitialLoading = true,
        loadingFromRest = false,
        blockType = BlockType.WARM_UP
    )

    // Read once per composition, so the preview gets a fixed elapsed-since-boot timestamp for that
    // pass rather than a ticking clock.
    val currenTimeStamp = SystemClock.elapsedRealtime()
    val exoPlayerState = rememberExoPlayerState()


    PrePostTrainingContent(
        uiState = uiState,
        currentTimeProvider = currenTimeStamp,
        progressState = WorkoutPlayerProgressBarUiState.Sample,
        onToggleExercisesListExpand = {},
        isVolumeDisabled = false,
        onTriggerSound = {},
        exoPlayerState = exoPlayerState,
        null
    )
}
