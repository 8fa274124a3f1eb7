/*
 * Composable function object that calls TimeItem with a time option, its selection flag, the
 * select callback and a modifier, all captured at construction.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.elnotor.ui.workout.builder.enums.WorkoutTime

internal class TimeItemUpdateLambda(private val time: WorkoutTime, private val selected: Boolean, private val onSelect: (WorkoutTime) -> Unit, private val modifier: Modifier) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) { TimeItem(time, selected, onSelect, modifier) }
}
