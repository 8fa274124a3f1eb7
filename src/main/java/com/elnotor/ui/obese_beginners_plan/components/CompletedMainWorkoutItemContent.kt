/*
 * Lays out one completed main-workout entry as a padded, full-width row whose single weighted
 * column hosts CompletedWorkoutItemObese. The item state and modifier are fixed when the object is
 * built, and each invoke renders them. The modifier is passed to the inner item rather than
 * applied to the row.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elnotor.ui.obese_beginners_plan.CompletedActivityItemUiState

internal class CompletedMainWorkoutItemContent(
    private val mainWorkout: CompletedActivityItemUiState.MainWorkout,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // IntrinsicSize.Min sets the row's height to its content's minimum intrinsic height, so
        // the row does not stretch to fill the space it is given.
        Row(
            Modifier.height(IntrinsicSize.Min).padding(16.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Column(Modifier.weight(1f)) {
                CompletedWorkoutItemObese(mainWorkout = mainWorkout, modifier = modifier)
            }
        }
    }
}
