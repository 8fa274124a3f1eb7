/*
 * Replays MainWorkoutItem with the state, event handler, modifier and flag masks captured at
 * construction whenever it is invoked with a Composer.
 */
package com.elnotor.ui.timeframed_plan.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.elnotor.ui.timeframed_plan.MainWorkoutItemUiState
import com.elnotor.ui.timeframed_plan.UiEvent

internal class MainWorkoutItemRecomposeLambda(
    private val state: MainWorkoutItemUiState,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // The Int argument is ignored; the stored changed mask gets its lowest bit set before
        // updateChangedFlags, e.g. 0b0110 becomes 0b0111.
        MainWorkoutItem(
            state = state,
            onEvent = onEvent,
            modifier = modifier,
            composer = p1,
            changed = updateChangedFlags(changed or 0b0001),
            defaultFlags
        )
    }
}
