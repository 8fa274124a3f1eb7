/*
 * Builds the abandon-reasons list state once, with every reason unselected, and renders
 * AbandonReasonsScreenContent with a handler that ignores all actions.
 */
package com.elnotor.ui.workout.abandon_reasons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.toImmutableList

internal val AbandonReasonsListContentLambda: @Composable () -> Unit = {
    val uiState = remember {
        // Reasons in random order, with Other always kept last
        val items = AbandonReason.values().toMutableList()
            .apply { remove(AbandonReason.Other) }
            .apply { shuffle() }
            .apply { add(AbandonReason.Other) }
            .map {
                // Each item starts unselected; remember keeps this shuffled order across
                // recompositions until the content leaves composition.
                AbandonReasonItemState(reason = it, isSelected = false)
            }.toImmutableList()

        AbandonReasonsListUiState(
            reasonsStates = items,
        )
    }

    AbandonReasonsScreenContent(
        uiState = uiState,
        actionHandler = AbandonReasonsActionLambda,
    )
}
