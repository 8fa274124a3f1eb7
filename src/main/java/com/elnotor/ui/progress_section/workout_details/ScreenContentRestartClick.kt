/*
 * Forwards a click to onEvent as OnRestartWorkoutClicked, taking no arguments.
 */
package com.elnotor.ui.progress_section.workout_details

private class ScreenContentRestartClick(
    private val onEvent: (WorkoutDetailsEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(WorkoutDetailsEvent.OnRestartWorkoutClicked)
    }
}
