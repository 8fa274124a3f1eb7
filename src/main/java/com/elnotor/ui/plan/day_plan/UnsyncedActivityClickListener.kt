/*
 * Click handler that forwards a tap to the adapter's onStartUnsyncedWorkoutClick, passing the
 * WorkoutCompletionData captured at construction. The clicked View is not used.
 */
package com.elnotor.ui.plan.day_plan

import android.view.View
import com.elnotor.domain.model.workout.WorkoutCompletionData

class UnsyncedActivityClickListener(
    private val adapter: UserWorkoutAdapter,
    private val workoutCompletionData: WorkoutCompletionData,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> adapter.onStartUnsyncedWorkoutClick(
                workoutCompletionData
            )
            else -> adapter.onStartUnsyncedWorkoutClick(workoutCompletionData)
        }
    }
}
