/*
 * Defines a composable function object that renders no content when invoked.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.runtime.Composable

private class MainWorkoutItemCardContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    }
}
