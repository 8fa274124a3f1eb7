/*
 * Renders Content in a fixed Ready state with sample data and a no-op event handler, as a
 * singleton composable function object.
 */
package com.elnotor.ui.workout.intro

import androidx.compose.runtime.Composable
import com.elnotor.domain.model.enums.FitnessLevel
import elnotor.workout.home.gym.abs.loseweight.R

internal object WorkoutPreviewLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both dayIndex and exercisesWithTime are null here, and previewUrl receives a drawable
        // resource id.
        Content(
            state = IntroWorkoutState.Ready(
                dayIndex = null,
                title = "Calisthenics for menopause",
                description = "Description",
                lvlType = FitnessLevel.ADVANCED,
                exercisesWithTime = null,
                previewUrl = R.drawable.img_workout_custom,
                batchNumber = 15,
                isArmsSelected = true,
                isLegsSelected = true,
                isAbsSelected = false,
                lockRecommendation = false
            ),
            onEvent = {}
        )
    }
}
