/*
 * Replays a YourResultItem call with the captured SummaryItem and modifier on the composer given
 * at invoke time.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.workout.summary.SummaryItem

// Restarts YourResultItem on recomposition.
internal class YourResultItemLambda(
    private val item: SummaryItem,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Flags are changed or 1, so 12 becomes 13; the force argument is unused.
        YourResultItem(
            item,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
