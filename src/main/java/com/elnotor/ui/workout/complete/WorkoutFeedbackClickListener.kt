/*
 * Handles clicks on two summary screen buttons by reaching into the fragment's binding,
 * controller, view model and tracker. Either branch first hides its own button, then ends in a
 * close intent, a started activity or the main activity.
 */
package com.elnotor.ui.workout.complete

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible

class WorkoutFeedbackClickListener(
    private val fragment: WorkoutSummaryOldFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            // Type 0 handles the action button, any other type the close button
            when (clickType) {
                0 -> {
                    binding.btnAction.isInvisible = true

                    // toMutableMap makes a new map, so trackFeedback never gets the controller's
                    // own map.
                    val analyticsParams = controller.analyticsParams.toMutableMap()

                    viewModel.trackFeedback(analyticsParams)

                    if (controller.isShareFlow) {
                        // A null intent from createIntent falls back to openMainActivity.
                        controller.createIntent(requireContext())?.run {
                            startActivity(this)
                        } ?: openMainActivity()
                    } else {
                        viewModel.onCloseScreenIntent()
                    }
                }
                else -> {
                    binding.imgBtnClose.isGone = true
                    analyticsTracker.sendEvent("workout__complete__cross__click", null)
                    viewModel.onCloseScreenIntent()
                }
            }
        }
    }
}
