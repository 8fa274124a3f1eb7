/*
 * Renders the row for one index of the lazy exercise list. It fetches that item and works out
 * whether the row is last and whether its exercise is the one in progress. It then passes these,
 * plus the training's completed flag, to ExerciseItem, which treats that flag as its locked state.
 */
package com.elnotor.ui.gym_player.pre_post_training

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import com.elnotor.ui.gym_player.models.PrePostTrainingExerciseState

@OptIn(ExperimentalFoundationApi::class)
class ExercisesItemsContentLambda(
    private val items: List<PrePostTrainingExerciseState>,
    private val uiState: PrePostTrainingUiState
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val state = items[index]
        val isLast = index == uiState.exercisesState.size - 1
        // This matches by exercise id, so every item that shares the in-progress id is marked
        // selected.
        val isSelected = state.exercise.id == uiState.exerciseInProgress.id
        val modifier = Modifier.animateItemPlacement(
            animationSpec = spring(
                stiffness = Spring.StiffnessMediumLow,
                visibilityThreshold = IntOffset.VisibilityThreshold
            )
        )

        ExerciseItem(state, isSelected, uiState.isCompleted, isLast, modifier)
    }
}
