/*
 * Handles a back click on the workout preview by logging an analytics event tagged with the
 * workout type's title and then passing the back press to the view model.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.core_analytics.extensions.trackEvent

internal class WorkoutPreviewBackClickAction(
    val fragment: WorkoutPreviewFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.analyticsTracker.trackEvent(
            "preview__back__click",
            mapOf("category_name" to fragment.getString(fragment.getWorkoutPreviewArgs().buildWorkoutArgs.workoutType.titleRes))
        )
        fragment.viewModel.onBackPress()
    }
}
