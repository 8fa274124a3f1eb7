/*
 * Wraps MainWorkoutPreview as an invocable object taking no arguments.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Composable

private class MainWorkoutPreviewLambda {

    @Composable
    operator fun invoke() {
        MainWorkoutPreview()
    }
}
