/*
 * Sends load-error handling straight to checkLoadSuccessfullyFinished, adding no logic of its own.
 */
package com.elnotor.ui.workout.preview

suspend fun WorkoutPreviewViewModel.handleLoadError() = checkLoadSuccessfullyFinished()
