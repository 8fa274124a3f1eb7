/*
 * Turns a deep link type and an optional id string into the screen action to open, or null when
 * the link can't be served. Most types map straight to an action. Others first check a feature
 * flag or load data: a challenge by id, or the first main workout of today's plan. The challenge
 * and personal settings branches also write pending state before they return, so the target screen
 * can read it later.
 */
package com.elnotor.domain.interactors.deeplink

import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.edutainment.IsDailyTipsFeatureEnabledInteractor
import com.elnotor.domain.interactors.meal_plan.IsMealPlanEnableInteractor
import com.elnotor.domain.interactors.workout.GetChallengeByIdInteractor
import com.elnotor.domain.interactors.workout.GetDynamicPlanWorkoutsByDateInteractor
import com.elnotor.domain.interactors.workout.RefreshChallengesInteractor
import com.elnotor.domain.interactors.workout.create_workout_tab.IsCreateTabEnabledInteractor
import com.elnotor.domain.interactors.workout.extras.SetPendingChallengeInteractor
import com.elnotor.domain.model.deepLinks.DeepLinkAction
import com.elnotor.domain.model.deepLinks.DeepLinkType
import com.elnotor.domain.model.workout.Challenge
import com.elnotor.domain.model.workout.WorkoutRecommendation
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core_android.data_store.set
import java.time.LocalDate

class GetDeepLinkActionInteractor(
    val isMealPlanEnableInteractor: IsMealPlanEnableInteractor,
    val getChallengeByIdInteractor: GetChallengeByIdInteractor,
    val refreshChallengesInteractor: RefreshChallengesInteractor,
    val getDynamicPlanWorkoutsByDateInteractor: GetDynamicPlanWorkoutsByDateInteractor,
    val isDailyTipsFeatureEnabledInteractor: IsDailyTipsFeatureEnabledInteractor,
    val setPendingChallengeInteractor: SetPendingChallengeInteractor,
    val setPendingPersonalDetailsInteractor: SetPendingPersonalDetailsInteractor,
    val isCreateTabEnabledInteractor: IsCreateTabEnabledInteractor
) {

    suspend operator fun invoke(
        deepLinkType: DeepLinkType?,
        courseId: String?
    ): DeepLinkAction? {
        // Read on every call, even for types that don't use it. Its value is passed into the
        // workout creator and equipment actions.
        val isWorkoutCreatorTabEnabled = isCreateTabEnabledInteractor(FeatureFlag.WORKOUT_CREATOR_TAB)
        return when (deepLinkType) {
            DeepLinkType.Challenges -> DeepLinkAction.OpenChallengesScreen
            DeepLinkType.TrainingSettings -> DeepLinkAction.OpenPlanSettingsScreen
            DeepLinkType.Reminders -> DeepLinkAction.OpenRemindersScreen
            DeepLinkType.MealPlan -> {
                // Suspends until the flag flow emits, then uses only that first value.
                val mealPlanEnable = isMealPlanEnableInteractor().first()
                if (mealPlanEnable) DeepLinkAction.OpenMealPlanScreen else null
            }

            DeepLinkType.Challenge -> {
                // The courseId string is used as the challenge id here. An id that isn't numeric,
                // or a challenge that can't be found, returns null before any pending challenge is
                // stored.
                val challenge = getChallengeById(courseId) ?: return null
                setPendingChallengeInteractor.invoke(challenge)
                return DeepLinkAction.OpenChallengeScreen(challenge)
            }

            DeepLinkType.Preview -> {
                val workout = getTodayMainWorkout() ?: return null
                DeepLinkAction.OpenPreviewScreen(workout)
            }

            DeepLinkType.ChangeWorkout -> {
                val workout = getTodayMainWorkout() ?: return null
                return DeepLinkAction.OpenChangeWorkoutScreen(workout)
            }

            DeepLinkType.WorkoutCreator -> DeepLinkAction.OpenWorkoutCreatorScreen(isWorkoutCreatorTabEnabled)
            DeepLinkType.Equipment -> DeepLinkAction.OpenEquipmentScreen(isWorkoutCreatorTabEnabled)
            DeepLinkType.DailyTips -> {
                val isDailyTipsFeatureEnabled = isDailyTipsFeatureEnabledInteractor.isEnabled()
                if (isDailyTipsFeatureEnabled) DeepLinkAction.OpenDailyTipsScreen else null
            }

            DeepLinkType.RateUs -> DeepLinkAction.OpenRateUs
            DeepLinkType.Settings -> DeepLinkAction.OpenSettingsScreen
            DeepLinkType.PersonalSettings -> {
                // Writes the flag through the held prefs manager rather than invoking the
                // interactor. The effect is the same as invoking it with true, and
                // GetPendingPersonalDetailsInteractor reads this flag back.
                setPendingPersonalDetailsInteractor.prefsManager.pendingPersonalDetails.set(true)
                return DeepLinkAction.OpenPersonalSettingsScreen
            }

            DeepLinkType.ProgressSection -> DeepLinkAction.OpenProgressSectionTab
            DeepLinkType.Course -> {
                // A null courseId gives a null action.
                courseId?.let {
                    DeepLinkAction.OpenCourseScreen(it)
                }
            }
            DeepLinkType.WeeklyRecap -> DeepLinkAction.WeeklyRecapScreen
            else -> null
        }
    }

    suspend fun getChallengeById(challengeId: String?): Challenge? {
        // For example, "12" becomes 12, while "abc" or null returns null without any lookup.
        val id = challengeId?.toIntOrNull() ?: return null
        return getChallengeByIdInteractor(id) ?: run {
            // On a miss, it refreshes with isInternetAvailable set to false and looks up once
            // more. If the challenge is still missing, the result is null.
            refreshChallengesInteractor.refreshChallenges(isInternetAvailable = false)
            getChallengeByIdInteractor(id)
        }
    }

    suspend fun getTodayMainWorkout(): WorkoutRecommendation? {
        // Today is the device's current date. The result is null if there is no plan for that date
        // or its main workouts are empty.
        return getDynamicPlanWorkoutsByDateInteractor(LocalDate.now())?.mainWorkouts?.firstOrNull()
    }

}
