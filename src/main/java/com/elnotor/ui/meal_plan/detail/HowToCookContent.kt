/*
 * Defers a HowToCook call with its step list and modifier, running it only when the object is
 * invoked as a composable.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class HowToCookContent(
    private val steps: List<StepModel>,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        HowToCook(steps, modifier)
    }
}
