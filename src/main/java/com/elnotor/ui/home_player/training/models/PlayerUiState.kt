/*
 * Gathers everything the training player screen renders: the current entry and what follows it,
 * intro countdown, quantifier, rest timer, and the playback, audio and header button state.
 * Derived flags sort rest periods by what follows them, and a secondary constructor builds a
 * starting state.
 */
package com.elnotor.ui.home_player.training.models

import com.elnotor.ui.gym_player.models.RestUiState
import com.elnotor.ui.home_player.training.components.ExerciseQuantifier

data class PlayerUiState(
    val currentExercise: PlayerExerciseInfo?,
    val whatsNextInfo: WhatsNextInfo?,
    val exerciseIntroRemainingSeconds: Int?,
    val exerciseExerciseQuantifier: ExerciseQuantifier?,
    val restState: RestUiState?,
    val isPlayerControlsOverlayVisible: Boolean,
    val previousNonRestExerciseIndex: Int?,
    val outerMusicDimmed: Boolean,
    val volumeEnabled: Boolean,
    val playbackActive: Boolean,
    val restNextVideoPlaybackActive: Boolean,
    val playbackPausedByUser: Boolean,
    val debugQuickWorkoutEnabled: Boolean,
    val headerButtonsState: PlayerHeaderButtonsState,
) {
    /**
     * False when currentExercise is null.
     */
    val isCurrentExerciseRest = currentExercise?.isRest == true
    /**
     * True only during a rest followed by an exercise; a rest before EndOfWorkout sets the next
     * flag instead.
     */
    val isExerciseNext = isCurrentExerciseRest && whatsNextInfo is WhatsNextInfo.Exercise
    val isEndOfWorkoutNext = isCurrentExerciseRest && whatsNextInfo == WhatsNextInfo.EndOfWorkout

    /**
     * Starts with music dimmed, volume on, playback stopped, no rest state and default header
     * buttons; every argument may be omitted.
     */
    constructor(
        info: PlayerExerciseInfo? = null,
        exercise: WhatsNextInfo.Exercise? = null,
        time: ExerciseQuantifier.Time? = null,
    ) : this(
        currentExercise = info,
        whatsNextInfo = exercise,
        exerciseIntroRemainingSeconds = null,
        exerciseExerciseQuantifier = time,
        restState = null,
        isPlayerControlsOverlayVisible = false,
        previousNonRestExerciseIndex = null,
        outerMusicDimmed = true,
        volumeEnabled = true,
        playbackActive = false,
        restNextVideoPlaybackActive = false,
        playbackPausedByUser = false,
        debugQuickWorkoutEnabled = false,
        headerButtonsState = PlayerHeaderButtonsState(
            forceDetailsMode = false,
            info = PlayerHeaderButtonsState.InfoState(),
            changeExercise = PlayerHeaderButtonsState.ChangeExerciseState(),
        )
    )
}
