/*
 * Stacks the warm-up or cool-down page from top to bottom: the header, the square video with its
 * overlay actions, the exercise info row, the exercise list and one button. Everything it shows
 * comes from PrePostTrainingUiState and the timer, progress bar state and player passed in. Every
 * tap becomes a PrePostTrainingEvent, except the debug action, which calls onCompleteWorkout
 * directly.
 */
package com.elnotor.ui.gym_player.pre_post_training

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.elnotor.ui.base.compose.PrimaryButton
import com.elnotor.ui.gym_player.components.ExerciseInfo
import com.elnotor.ui.gym_player.components.ExercisePlayback
import com.elnotor.ui.gym_player.components.Header
import com.elnotor.ui.gym_player.components.PlaybackOverlayActions
import com.elnotor.ui.gym_player.components.WorkoutPlayerProgressBarUiState
import tech.torravel.exoplayer_compose.ExoPlayerState

/**
 * Warm-up or cool-down page of the gym player: the exercise in progress with its video, the
 * exercises of the block (done ones checked off) and one button that starts the block, then logs the
 * exercise in progress. The debug complete action shows only in debug mode.
 */
@Composable
fun PrePostTrainingContent(
    uiState: PrePostTrainingUiState,
    timerTime: Long,
    progressBarUiState: WorkoutPlayerProgressBarUiState,
    onEvent: (PrePostTrainingEvent) -> Unit,
    isDebugMode: Boolean,
    onCompleteWorkout: () -> Unit,
    exoPlayer: ExoPlayerState,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // zIndex(1f) draws the header above its later siblings, such as the video, where they
        // overlap.
        Header(
            onStopClick = { onEvent(PrePostTrainingEvent.CloseScreen) },
            onExercisesListClick = { onEvent(PrePostTrainingEvent.OnOpenExercisesListClicked) },
            timerMillis = timerTime,
            progressBarUiState = progressBarUiState,
            modifier = Modifier
                .statusBarsPadding()
                .zIndex(1f)
        )
        Box {
            ExercisePlayback(
                playerState = exoPlayer,
                modifier = Modifier.aspectRatio(1f),
                onClick = { onEvent(PrePostTrainingEvent.OnVideoZoom) },
            )
            // matchParentSize sizes the overlay to the square video without changing the Box's own
            // size.
            PlaybackOverlayActions(
                modifier = Modifier.matchParentSize(),
                onInfoClick = { onEvent(PrePostTrainingEvent.OpenExerciseDetails) },
                onReportClicked = { onEvent(PrePostTrainingEvent.OnReportClicked) },
                onWelcomeGoalClick = onCompleteWorkout,
                welcomeGoalVisible = isDebugMode,
            )
        }
        // The change button stays disabled until the block has been started.
        ExerciseInfo(
            exerciseName = uiState.exerciseInProgress.name,
            showChangeButton = uiState.isAvailableChangeExercise,
            isButtonEnabled = uiState.isStarted,
            onClickChangeExercise = {
                onEvent(PrePostTrainingEvent.OpenChangeExercise(uiState.exerciseInProgress))
            },
        )
        // weight(1f) gives the list the height left between the info row and the button, so the
        // button stays on screen however long the list is.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            val exercises = uiState.exercisesState
            items(
                count = exercises.size,
                key = ExercisesItemsKeyLambda(exercises),
                contentType = ExercisesItemsContentTypeLambda(exercises),
            ) { index -> with(ExercisesItemsContentLambda(exercises, uiState)) { invoke(index) } }
        }
        // The same isStarted flag picks both the label and the event, so the first tap sends the
        // start event and every later tap logs the exercise in progress.
        PrimaryButton(
            text = when {
                !uiState.isStarted -> "Start"
                uiState.isLastExercise -> "Finish"
                else -> "Log exercise"
            },
            onClick = {
                onEvent(
                    if (uiState.isStarted) PrePostTrainingEvent.OnLogExercise
                    else PrePostTrainingEvent.OnStartPrePostTraining
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(16.dp),
        )
    }
}
