/*
 * User actions that the feedback screen reports to its handler: skipping, choosing a rating
 * option, finishing feedback, and accepting or rejecting suggested changes. @Immutable lets
 * Compose treat these values as stable when it compares parameters.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.enums.ExtendedFitnessLevel
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.workout.WorkoutRateScreenData

@Immutable
sealed interface UiEvent {
    object OnSkipClick : UiEvent
    data class OnOptionClick(
        val option: WorkoutRateScreenData.RateOption,
        val rateType: WorkoutRateScreenData.RateType
    ) : UiEvent
    object OnFeedbackCollected : UiEvent
    object OnChangesRejected : UiEvent
    /**
     * timeToUpdate is nullable, so an accepted change may carry a new level without a new time.
     */
    data class OnChangesAccepted(
        val promptLevel: ExtendedFitnessLevel,
        val timeToUpdate: WorkoutTime?
    ) : UiEvent
}
