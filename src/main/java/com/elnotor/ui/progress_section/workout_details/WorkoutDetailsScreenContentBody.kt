/*
 * Composable body that draws the TopBar and sends its clicks to onEvent, adding no modifier of its
 * own.
 */
package com.elnotor.ui.progress_section.workout_details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class WorkoutDetailsScreenContentBody(private val onEvent: (WorkoutDetailsEvent) -> Unit) {

    @Composable
    operator fun invoke() {
        // Argument order matters here: the first lambda sends back, the second sends share.
        TopBar(
            { onEvent(WorkoutDetailsEvent.OnBackClicked) },
            { onEvent(WorkoutDetailsEvent.OnShareClicked) },
            modifier = Modifier
        )
    }
}
