/*
 * Holds the arguments of one CurrentWeekItem call so the composable can be run again with the same
 * values.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts CurrentWeekItem on recomposition
internal class CurrentWeekItemLambda(
    private val current: WeeklyPlanUiState.Current,
    private val onClick: (UiEvent) -> Unit,
    private val onSelect: (Float) -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing 1 sets the lowest changed bit, which Compose reads as a forced run; the force
        // argument is not used.
        CurrentWeekItem(current, onClick, onSelect, modifier, composer, updateChangedFlags(changed or 1))
    }
}
