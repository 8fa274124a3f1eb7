package com.elnotor.ui.gym_player.training

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.RoundData
import java.io.Serializable

/**
 * State of the training (sets) screen. Kept in the saved state, so it is Serializable.
 * isRoundsEmpty is true once no round is left to log, or when the view model forces it ahead of an
 * exercise swap (copy(isRoundsEmpty = true)).
 */
data class TrainingUiState(
    val exerciseName: String,
    val exerciseType: Exercise.Type,
    val videoUrl: String,
    val videoPath: String?,
    val isAlternativesExist: Boolean,
    val roundsData: List<RoundData>,
    val units: Units,
    private val isFinishForced: Boolean = false,
) : Serializable {

    val isRoundsEmpty: Boolean
        get() = isFinishForced || roundsData.all { it.isCompleted }

    /** The exercise has no rounds (logging and the exercise's change are off then). */
    val noRoundFlagged: Boolean
        get() = roundsData.isEmpty()

    val areAlternativesAvailable: Boolean
        get() = isAlternativesExist

    fun copy(isRoundsEmpty: Boolean): TrainingUiState = copy(isFinishForced = isRoundsEmpty)
}
