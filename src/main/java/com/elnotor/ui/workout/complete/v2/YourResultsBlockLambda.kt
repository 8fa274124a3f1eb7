/*
 * Replays a YourResultsBlock call with the captured item list, Float spacing and modifier on the
 * composer given at invoke time.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.workout.summary.SummaryItem

// Restarts YourResultsBlock on recomposition.
internal class YourResultsBlockLambda(
    private val items: List<SummaryItem>,
    private val spacing: Float,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Flags are changed or 1, so 1 stays 1; force is ignored.
        YourResultsBlock(
            items,
            spacing,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
