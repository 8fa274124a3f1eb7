/*
 * Composable function object that renders TitleCounter for the count and modifier captured when it
 * was created.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class TitleCounterLambda(private val count: Int, private val modifier: Modifier) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) { TitleCounter(count, modifier) }
}
