/*
 * Handles results posted back to the plan screen through the fragment result API, with the
 * constructor integer deciding how the result is read. One branch resets the progress bar popup
 * state. The other opens the streak explanation screen only when the result asks for it.
 */
package com.elnotor.ui.plan

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import com.elnotor.util.extention.navigateSafe
import elnotor.workout.home.gym.abs.loseweight.R

class PlanResultListener(
    private val fragment: PlanFragment,
    private val actionType: Int,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // 0: progress bar popup result, anything else: streak popup result
        when (actionType) {
            0 -> fragment.apply {
                // Sets isClosed to false whatever the result bundle holds.
                planViewModel.setProgressBarPopupClosedState(isClosed = false)
            }

            else -> {
                // A missing key reads as false, so a streak result without the flag leads nowhere.
                if (result.getBoolean("what_is_streak_clicked", false)) {
                    fragment.apply {
                        // The source argument tells the destination it was opened from the daily
                        // plan.
                        findNavController().navigateSafe(R.id.action_global_about_streak, bundleOf("about_streak_source" to "daily_plan"))
                    }
                }
            }
        }
    }
}
