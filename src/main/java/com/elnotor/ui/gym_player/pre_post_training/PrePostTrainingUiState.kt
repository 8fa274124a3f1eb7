/*
 * Bundles what the pre/post training screen shows into one immutable, Serializable value, and
 * updates produce new copies.
 */
package com.elnotor.ui.gym_player.pre_post_training

import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.ui.gym_player.models.PrePostTrainingExerciseState
import java.io.Serializable

@Immutable
data class PrePostTrainingUiState(
    val exerciseInProgress: Exercise,
    val isAvailableChangeExercise: Boolean,
    val exercisesState: List<PrePostTrainingExerciseState>,
    val isCompleted: Boolean,
    val wasBlockCompletedBefore: Boolean,
    val isInResumeState: Boolean,
    val isStarted: Boolean,
    val isLastExercise: Boolean,
    val blockType: BlockType
): Serializable {
    /**
     * Counts completed states, so two completed out of three gives 2. It is set at construction,
     * so copy recomputes it, but equals ignores it.
     */
    val elapsedTime = exercisesState.count { it.isCompleted }
}
