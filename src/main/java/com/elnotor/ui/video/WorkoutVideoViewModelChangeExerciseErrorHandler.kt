/*
 * Reports a change-exercise failure as a skip event and always returns true.
 */
package com.elnotor.ui.video

import tech.torravel.fitapps_core.extention.emitEvent

internal suspend fun WorkoutVideoViewModel.changeExerciseErrorHandler(error: Exception): Boolean {
    mutableSkipEvents.emitEvent(error)
    return true
}
