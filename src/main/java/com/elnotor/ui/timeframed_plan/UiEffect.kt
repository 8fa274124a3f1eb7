/*
 * Every variant is a single request from the screen's logic: a navigation target or a one-shot
 * visual or permission step. Effects that need no input are data objects, and those that carry
 * arguments are data classes. Because the interface is sealed, a `when` over UiEffect can be
 * exhaustive, so adding a variant forces each such `when` to handle it.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Immutable
import com.elnotor.config.domain.model.UnlockFreemiumConfig
import com.elnotor.domain.interactors.unlocks.Unlock2ScreenData
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.Challenge
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.ui.workout.preview.WorkoutStartedFrom

/**
 * One-off effects of the time-framed plan screen, handled by TimeFramedPlanFragment.
 */
@Immutable
sealed interface UiEffect {
    /**
     * Carries both the details and the build arguments, plus where the start came from, so the
     * workout screen can open without another lookup.
     */
    data class OpenWorkout(
        val workoutDetailsArgs: WorkoutDetailsArgs,
        val buildWorkoutArgs: BuildWorkoutArgs,
        val sourceOfOpen: WorkoutStartedFrom,
        val isFirstWorkoutV3: Boolean,
    ) : UiEffect

    /**
     * The two unlock variants differ only in payload: a freemium config here, and prepared screen
     * data in the next one.
     */
    data class OpenFreemiumUnlock1(
        val config: UnlockFreemiumConfig,
    ) : UiEffect

    data class OpenFreemiumUnlock2(
        val screenData: Unlock2ScreenData,
    ) : UiEffect

    /** hostId is the destination the fragment navigates to. */
    data class OpenInAppPayment(
        val hostId: Int,
    ) : UiEffect

    data object OpenIntroExerciseFlow : UiEffect

    data object ShowStepTrackerPermissionRationale : UiEffect

    data object LaunchStepTrackerService : UiEffect

    data object OpenSetWeeklyGoalScreen : UiEffect

    data object OpenRecoveryScreen : UiEffect

    data object ShowConfetti : UiEffect

    data object OpenEquipsScreen : UiEffect

    data object OpenStreaksScreen : UiEffect

    data object ShowStartNewPlanPopup : UiEffect

    data class OpenChallengeCommitment(
        val challenge: Challenge,
    ) : UiEffect

    /** startingNewPlan tells the settings screen whether it is opened to begin a new plan. */
    data class OpenPlanSettingsScreen(
        val startingNewPlan: Boolean,
    ) : UiEffect

    /**
     * Same two argument types as OpenWorkout, but without a start source or a first-workout flag.
     */
    data class OpenWorkoutBuilderScreen(
        val detailArgs: WorkoutDetailsArgs,
        val buildArgs: BuildWorkoutArgs,
    ) : UiEffect
}
