/*
 * Handles the start button by disabling it, asking the view model to load exercise media, and
 * tracking the click with the text of the workout category's title resource.
 */
package com.elnotor.ui.workout.preview

import android.view.View
import com.google.android.material.button.MaterialButton

internal class StartButtonClickListener(
    private val button: MaterialButton,
    private val fragment: WorkoutPreviewFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Clickability is cleared before loading so that repeated taps do not start another load.
        // Nothing here turns it back on.
        button.isClickable = false
        fragment.viewModel.run {
            loadExercisesMedia()
            val trackButtonText = fragment.getString(
                fragment
                    .getWorkoutPreviewArgs()
                    .buildWorkoutArgs
                    .category.titleRes,
            )
            trackStartClick(trackButtonText)
        }
    }
}
