/*
 * Replays a WorkoutStats call with the captured statistics and modifier on the composer given at
 * invoke time.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.elnotor.ui.workout.complete.WorkoutStatistics

// Restarts WorkoutStats on recomposition.
internal class WorkoutStatsLambda(
    private val statistics: WorkoutStatistics,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Flags passed are changed or 1, so 6 becomes 7; force is unused.
        WorkoutStats(
            statistics,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
