/*
 * Responds to a video loading error by calling checkLoadSuccessfullyFinished.
 */
package com.elnotor.ui.workout.preview.v3

private suspend fun WorkoutPreviewViewModel.onLoadVideosError(throwable: Throwable) {
    checkLoadSuccessfullyFinished()
}
