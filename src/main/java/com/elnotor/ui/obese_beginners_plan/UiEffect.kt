/*
 * Sealed set of one-off effects for the plan screen. They cover opening a workout, the workout
 * builder, recovery, streaks, weekly-goal, equipment, weekly-recap, in-app payment, freemium
 * unlock and plan-settings screens, as well as showing confetti or a start-new-plan popup.
 * Variants that need input carry it as data-class fields. The others are data objects, so each is
 * a single instance with structural equality and a readable toString.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Immutable
import com.elnotor.config.domain.model.UnlockFreemiumConfig
import com.elnotor.domain.interactors.unlocks.Unlock2ScreenData
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.ui.recap.WeeklyRecapArgs

@Immutable
sealed interface UiEffect {
    data class OpenWorkout(
        val workoutDetailsArgs: WorkoutDetailsArgs,
        val buildWorkoutArgs: BuildWorkoutArgs,
        val sourceOfOpen: WorkoutStartedFrom,
        val isFirstWorkoutV3: Boolean,
    ) : UiEffect

    data object OpenRecoveryScreen : UiEffect

    data object OpenStreaksScreen : UiEffect

    data object OpenSetWeeklyGoalScreen : UiEffect

    data object OpenEquipsScreen : UiEffect

    data object ShowConfetti : UiEffect

    data class OpenWeeklyRecap(
        val params: WeeklyRecapArgs,
    ) : UiEffect

    data class OpenInAppPayment(
        val hostId: Int,
    ) : UiEffect

    data class OpenFreemiumUnlock1(
        val config: UnlockFreemiumConfig,
    ) : UiEffect

    data class OpenFreemiumUnlock2(
        val screenData: Unlock2ScreenData,
    ) : UiEffect

    data object ShowStartNewPlanPopup : UiEffect

    data class OpenPlanSettingsScreen(
        val startingNewPlan: Boolean,
    ) : UiEffect

    data class OpenWorkoutBuilderScreen(
        val detailArgs: WorkoutDetailsArgs,
        val buildArgs: BuildWorkoutArgs,
    ) : UiEffect
}
