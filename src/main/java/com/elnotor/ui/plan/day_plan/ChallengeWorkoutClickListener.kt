/*
 * Click handler that forwards a tap to the adapter's onStartActiveChallengeClick, passing the
 * OpenChallengeWorkoutData captured at construction. The clicked View is not used.
 */
package com.elnotor.ui.plan.day_plan

import android.view.View
import com.elnotor.ui.plan.day_plan.items.challenge_workout.OpenChallengeWorkoutData

class ChallengeWorkoutClickListener(
    private val adapter: UserWorkoutAdapter,
    private val openWorkoutData: OpenChallengeWorkoutData,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> adapter.onStartActiveChallengeClick(
                openWorkoutData
            )
            else -> adapter.onStartActiveChallengeClick(openWorkoutData)
        }
    }
}
