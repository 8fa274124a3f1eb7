/*
 * A composable function object whose invoke emits no UI at all.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.runtime.Composable

private class CompletedWorkoutItemContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    }
}
