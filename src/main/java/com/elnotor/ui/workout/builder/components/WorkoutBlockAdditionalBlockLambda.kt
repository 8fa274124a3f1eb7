/*
 * Composable function object that passes its two captured flags, the toggle and change callbacks
 * and the modifier to WorkoutBlockAdditionalBlock. Both callbacks take a nullable Boolean.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class WorkoutBlockAdditionalBlockLambda(private val hasAdditionalBlock: Boolean, private val expanded: Boolean, private val onToggle: Function1<Boolean?, Unit>, private val onChange: Function1<Boolean?, Unit>, private val modifier: Modifier) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) { WorkoutBlockAdditionalBlock(hasAdditionalBlock, expanded, onToggle, onChange, modifier) }
}
