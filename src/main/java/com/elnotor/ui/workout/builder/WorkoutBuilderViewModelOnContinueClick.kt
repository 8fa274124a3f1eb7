/*
 * On continue, unless analytics is skipped, hides the update dialog and sends analytics. Then it
 * opens the freemium unlock or the workout preview, depending on the interactor.
 */
package com.elnotor.ui.workout.builder

import com.elnotor.ui.workout.builder.model.UiEvent

internal suspend fun WorkoutBuilderViewModel.onContinueClick(skipAnalytics: Boolean) {
    if (!skipAnalytics) {
        onUiEvent(UiEvent.OnUpdateDialogVisibilityChange(false))
        analyticsTracker.sendContinueAnalytics(getAnalyticsData())
    }
    val needShowForWorkout = needShowFreemiumUnlockForWorkoutInteractor.needShowForWorkout()
    if (needShowForWorkout)
        showFreemiumUnlock()
    else
        showWorkoutPreview()
}
