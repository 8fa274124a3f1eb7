/*
 * Holds the values the share controller reads: the same feedback, id and flag as the continue view
 * model, plus the stories image and statistics as StateFlows; a null in either makes the share
 * controller's createIntent return null.
 */
package com.elnotor.ui.workout.complete.controller

import com.elnotor.domain.model.media.StoriesImage
import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateOption
import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateType
import com.elnotor.ui.workout.complete.WorkoutStatistics
import java.util.HashMap

import kotlinx.coroutines.flow.StateFlow

interface WorkoutSummaryShareVM {
    val storiesImage: StateFlow<StoriesImage?>
    val workoutStatistics: StateFlow<WorkoutStatistics?>

    val feedbackOptions: HashMap<RateType, RateOption>
    val workoutId: Int
    val isShareFlow: Boolean
}
