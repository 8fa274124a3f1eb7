/*
 * Holds everything the workout summary screen shows: body types, summary items, an optional
 * stories image, statistics and three flags. The companion builds a default state from empty
 * lists, zero calories and blank labels.
 */
package com.elnotor.ui.workout.complete.v2

import com.elnotor.domain.model.enums.ImageTitleModel
import com.elnotor.domain.model.enums.PhraseType
import com.elnotor.domain.model.enums.StoriesImageCategory
import com.elnotor.domain.model.media.StoriesImage
import com.elnotor.domain.model.workout.summary.SummaryItem
import com.elnotor.domain.model.workout.summary.SummaryThirdColumn
import com.elnotor.ui.workout.complete.WorkoutStatistics
import elnotor.workout.home.gym.abs.loseweight.R

data class SummaryUiState(
    val bodyTypes: List<ImageTitleModel>,
    val summaryItems: List<SummaryItem>,
    val storiesImage: StoriesImage?,
    val statistics: WorkoutStatistics,
    val isFirstWorkout: Boolean,
    val isAllExercisesSkipped: Boolean,
    val femaleFlow: Boolean
) {
    companion object {
        /**
         * storiesImage is filled even though the field is nullable: id 0, no uri, the POSTER
         * category and the CAN_YOU_DO_BETTER phrase. Code reading this default state therefore
         * finds an image without a null check.
         */
        fun empty(): SummaryUiState {
            return SummaryUiState(
                bodyTypes = listOf(),
                summaryItems = listOf(),
                storiesImage = StoriesImage(
                    id = 0,
                    uri = null,
                    category = StoriesImageCategory.POSTER,
                    phrase = PhraseType.CAN_YOU_DO_BETTER,
                ),
                statistics = WorkoutStatistics(
                    workoutDurationLabel = "",
                    workoutTotalCalories = 0,
                    summaryThirdColumn = SummaryThirdColumn(
                        R.string.summary_statistics_total_weight,
                        null,
                        ""
                    )
                ),
                isFirstWorkout = true,
                isAllExercisesSkipped = false,
                femaleFlow = false
            )
        }
    }
}
