/*
 * Wraps ErrorContainer as a function of a Composer and an Int that supplies only the modifier;
 * invoke leaves both parameters unused.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private class ErrorContainerComposable(private val modifier: Modifier) :
    Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        ErrorContainer(modifier = modifier)
    }
}
