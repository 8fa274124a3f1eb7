/*
 * Models each step of the post-workout feedback flow as an immutable data class behind one sealed
 * interface, so a `when` over `UiState` must handle every step. Every step carries its own
 * progress-overlay flag, which callers toggle through `withShouldShowProgressOverlay` without
 * needing to know which step is active.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.enums.ExtendedFitnessLevel
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.workout.WorkoutRateScreenData

@Immutable
sealed interface UiState {

    // True for the steps that ask the user for input (feedback and difficulty prompt)
    val isInteractiveStep: Boolean
    val shouldShowProgressOverlay: Boolean

    /**
     * Each implementation returns a `copy` of its own subtype with only the overlay flag changed,
     * so the step and its other fields stay the same.
     */
    fun withShouldShowProgressOverlay(shouldShow: Boolean): UiState

    /**
     * This step has no default values, so every field must be given explicitly;
     * `workoutTimeToUpdate` may be null.
     */
    data class DifficultyUpdatePrompt(
        val increaseDifficulty: Boolean,
        val promptLevel: ExtendedFitnessLevel,
        val workoutTimeToUpdate: WorkoutTime?,
        override val shouldShowProgressOverlay: Boolean
    ) : UiState {
        override val isInteractiveStep: Boolean = true

        override fun withShouldShowProgressOverlay(shouldShow: Boolean): UiState {
            return copy(shouldShowProgressOverlay = shouldShow)
        }
    }

    data class Feedback(
        val rateType: WorkoutRateScreenData.RateType,
        val selectedOption: WorkoutRateScreenData.RateOption? = null,
        override val shouldShowProgressOverlay: Boolean = false
    ) : UiState{
        override val isInteractiveStep: Boolean = true

        override fun withShouldShowProgressOverlay(shouldShow: Boolean): UiState {
            return copy(shouldShowProgressOverlay = shouldShow)
        }
    }

    data class FeedbackCollected(
        val isChangesMade: Boolean,
        override val shouldShowProgressOverlay: Boolean
    ) : UiState {
        override val isInteractiveStep: Boolean
            get() = false

        override fun withShouldShowProgressOverlay(shouldShow: Boolean): UiState {
            return copy(shouldShowProgressOverlay = shouldShow)
        }
    }

    data class Intro(
        val isContentVisible: Boolean = false,
        override val shouldShowProgressOverlay: Boolean = false
    ) : UiState {
        override val isInteractiveStep: Boolean
            get() = false

        override fun withShouldShowProgressOverlay(shouldShow: Boolean): UiState {
            return copy(shouldShowProgressOverlay = shouldShow)
        }
    }
}
