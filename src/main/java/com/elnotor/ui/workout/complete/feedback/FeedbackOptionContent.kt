/*
 * A composable function object that forwards a RateOption, the click handler, the selected flag
 * and the modifier to the FeedbackOption overload that takes an option. The object holds no state
 * beyond these constructor values.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.workout.WorkoutRateScreenData

private class FeedbackOptionContent(
    private val option: WorkoutRateScreenData.RateOption,
    private val onClick: () -> Unit,
    private val selected: Boolean,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FeedbackOption(
            option = option,
            onClick = onClick,
            selected = selected,
            modifier = modifier
        )
    }
}
