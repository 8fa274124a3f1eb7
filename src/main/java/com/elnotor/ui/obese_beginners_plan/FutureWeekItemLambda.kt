/*
 * Captures one FutureWeekItem call so it can be rerun when its scope is invalidated, with the
 * lowest changed bit set so the restart counts as forced.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts FutureWeekItem on recomposition
internal class FutureWeekItemLambda(
    private val future: WeeklyPlanUiState.Future,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        FutureWeekItem(future, modifier, composer, updateChangedFlags(changed or 1))
    }
}
