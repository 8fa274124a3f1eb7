/*
 * Replays the CompletedWorkoutItemObese overload that takes a Workout, passing the workout,
 * modifier and flag masks captured at construction to the Composer it is invoked with.
 */
package com.elnotor.ui.timeframed_plan.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.elnotor.ui.timeframed_plan.CompletedActivityItemUiState

internal class CompletedWorkoutItemObeseLambda(
    private val workout: CompletedActivityItemUiState.Workout,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // The Int argument is ignored; the stored changed mask gets its lowest bit set before
        // updateChangedFlags, e.g. 0b1000 becomes 0b1001.
        CompletedWorkoutItemObese(
            workout = workout,
            modifier = modifier,
            composer = p1,
            changed = updateChangedFlags(changed or 0b0001),
            defaultFlags
        )
    }
}
