/*
 * Holds the values the continue controller reads: workout id, share flag and the chosen option for
 * each rate type.
 */
package com.elnotor.ui.workout.complete.controller

import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateOption
import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateType
import java.util.HashMap

interface WorkoutSummaryContinueVM {
    val feedbackOptions: HashMap<RateType, RateOption>
    val workoutId: Int
    val isShareFlow: Boolean
}
