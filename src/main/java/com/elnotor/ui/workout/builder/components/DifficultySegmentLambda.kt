/*
 * Composable function object that renders DifficultySegment with the selected flag, the enabled
 * flag and the modifier fixed at construction.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class DifficultySegmentLambda(private val selected: Boolean, private val enabled: Boolean, private val modifier: Modifier) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) { DifficultySegment(selected, enabled, modifier) }
}
