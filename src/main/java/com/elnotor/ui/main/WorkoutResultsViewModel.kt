/*
 * Holds workout arguments in an injected view model so screens sharing it can hand them over; both
 * start null.
 */
package com.elnotor.ui.main

import com.elnotor.ui.video.WorkoutArgs
import com.elnotor.ui.workout.BuildWorkoutArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class WorkoutResultsViewModel @Inject constructor() : BaseViewModel() {
    var workoutArgs: WorkoutArgs? = null
    var buildWorkoutArgs: BuildWorkoutArgs? = null
}
