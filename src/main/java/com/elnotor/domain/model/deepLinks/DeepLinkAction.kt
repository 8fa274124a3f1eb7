/*
 * Lists every action a deep link can resolve to as one sealed type, so a `when` over it can be
 * exhaustive and must cover each case.
 */
package com.elnotor.domain.model.deepLinks

import com.elnotor.domain.model.workout.Challenge
import com.elnotor.domain.model.workout.WorkoutRecommendation

sealed interface DeepLinkAction {
    /**
     * Carries the whole Challenge, whereas OpenCourseScreen carries only an id.
     */
    data class OpenChallengeScreen(val challenge: Challenge): DeepLinkAction
    /**
     * Parameterless cases are data objects: singletons with value equality and a readable
     * toString.
     */
    data object OpenChallengesScreen : DeepLinkAction
    data class OpenChangeWorkoutScreen(val workoutRecommendation: WorkoutRecommendation): DeepLinkAction
    /**
     * Only the id is carried, so the Course itself is not part of the action.
     */
    data class OpenCourseScreen(val courseId: String): DeepLinkAction
    data object OpenDailyTipsScreen : DeepLinkAction
    data class OpenEquipmentScreen(val isCreateTabEnabled: Boolean): DeepLinkAction
    data class OpenLink(val link: String): DeepLinkAction
    data object OpenMealPlanScreen : DeepLinkAction
    data object OpenPersonalSettingsScreen : DeepLinkAction
    data object OpenPlanSettingsScreen : DeepLinkAction
    /**
     * Carries the same payload type as OpenChangeWorkoutScreen; only the case differs.
     */
    data class OpenPreviewScreen(val workoutRecommendation: WorkoutRecommendation): DeepLinkAction
    data object OpenProgressSectionTab : DeepLinkAction
    data object OpenRateUs : DeepLinkAction
    data object OpenRemindersScreen : DeepLinkAction
    data object OpenSettingsScreen : DeepLinkAction
    data class OpenWorkoutCreatorScreen(val isCreateTabEnabled: Boolean): DeepLinkAction
    /**
     * Its name lacks the Open prefix that the other members use.
     */
    data object WeeklyRecapScreen : DeepLinkAction
}
