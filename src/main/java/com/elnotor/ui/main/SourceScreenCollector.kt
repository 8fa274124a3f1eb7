/*
 * Reacts to each source-screen value on the activity by reloading main data and tooltip state,
 * then routing through its NavController. ScreenMain brings the bottom navigation destination to
 * the top, either by popping back to it or by leaving the splash screen. It then waits for the
 * challenge type read and acts on an optional deep link by switching tabs, navigating with built
 * arguments, starting the rate-us prompt or opening a URL. ScreenWarmWelcome and SCREEN_INTRO go
 * to main and carry no deep link.
 */
package com.elnotor.ui.main

import androidx.core.os.bundleOf
import com.elnotor.domain.interactors.rate_us.RateUsInteractor
import com.elnotor.domain.model.deepLinks.DeepLinkAction
import com.elnotor.domain.model.enums.ChallengeType
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.ui.challenges.intro.ChallengeIntroFragment
import com.elnotor.ui.extras.ExtrasFragment
import com.elnotor.ui.main.BottomNavigationFragment.Type
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapFragment
import com.elnotor.ui.workout.builder.WorkoutBuilderFragment
import com.elnotor.ui.workout.builder.WorkoutBuilderSource
import com.elnotor.ui.workout.builder.equipments.EquipmentSelectionFragment
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.util.extention.navigate
import java.time.LocalDate
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_core_android.utils.UrlUtils

/**
 * Handles each source-screen value. Data reloads run for every value, including null. Navigation
 * happens only for ScreenMain, ScreenWarmWelcome and SCREEN_INTRO.
 */
class SourceScreenCollector(private val activity: MainActivity) : FlowCollector<SourceScreen?> {
    override suspend fun emit(value: SourceScreen?) {
        // Throws CancellationException if collection was cancelled, so neither reloads nor
        // navigation run for a stale value.
        currentCoroutineContext().ensureActive()

        // Both reloads start before any navigation check, so they still run when the early return
        // below skips navigation.
        activity.mainViewModel.loadMainData()
        activity.tipsViewModel.loadTooltipShouldShown()

        // ScreenMain is matched by type because it carries nextAction; the other two cases are
        // compared by equality, and any other value only gets the reloads.
        if (value is SourceScreen.ScreenMain) {
            // Without a deep link, only leave a non-empty back stack when the splash screen is on top
            if (
                value.nextAction == null && activity.navController.currentBackStack.value.isNotEmpty() &&
                activity.navController.currentBackStackEntry
                    ?.destination
                    ?.id != R.id.internal_splash
            ) {
                // For example, a plain ScreenMain that arrives while a tab screen is showing
                // leaves that screen as it is.
                return
            }

            // Pops down to bottom_navigation while keeping it (not inclusive, no saved state);
            // false means it is not on the back stack.
            if (!activity.navController.popBackStack(R.id.bottom_navigation, false, false)) {
                // Main is then entered through the splash-to-main action instead.
                navigate(activity.navController, R.id.action_internal_splash_to_main)
            }

            // The challenge links route by the type that loadMainData has just begun to read.
            activity.mainViewModel.challengeTypeRead?.join()

            // The when covers the null case too, so a ScreenMain without a deep link ends after
            // the main step.
            when (val action = value.nextAction) {
                // Routes by challengeType: EXTRA_TAB opens the Extras tab, CHALLENGE the
                // Challenges tab, and EXTRA_ON_PLAN the Plan tab with the extras screen pushed on
                // it; any other value, null included, does nothing.
                DeepLinkAction.OpenChallengesScreen -> {
                    if (activity.mainViewModel.challengeType == ChallengeType.EXTRA_TAB) {
                        activity.mainViewModel.openBottomNavigationTab(Type.EXTRAS)
                    } else if (activity.mainViewModel.challengeType == ChallengeType.CHALLENGE) {
                        activity.mainViewModel.openBottomNavigationTab(Type.CHALLENGES)
                    } else if (activity.mainViewModel.challengeType == ChallengeType.EXTRA_ON_PLAN) {
                        activity.mainViewModel.openBottomNavigationTab(Type.PLAN)
                        // The third argument is null here, where the single-challenge link below
                        // passes its challenge.
                        navigate(
                            activity.navController,
                            R.id.action_menu_to_extras,
                            ExtrasFragment.newArgs(true, false, null)
                        )
                    }
                }
                DeepLinkAction.OpenPlanSettingsScreen -> {
                    navigate(activity.navController, R.id.action_global_plan_settings)
                }
                DeepLinkAction.OpenRemindersScreen -> {
                    navigate(
                        activity.navController,
                        R.id.action_global_to_reminders
                    )
                }
                DeepLinkAction.OpenMealPlanScreen -> {
                    activity.mainViewModel.openBottomNavigationTab(Type.MEAL_PLAN)
                }
                is DeepLinkAction.OpenChallengeScreen -> {
                    if (activity.mainViewModel.challengeType == ChallengeType.EXTRA_TAB) {
                        activity.mainViewModel.openBottomNavigationTab(Type.EXTRAS)
                    } else if (activity.mainViewModel.challengeType == ChallengeType.CHALLENGE) {
                        navigate(
                            activity.navController,
                            R.id.action_global_challenge_intro,
                            ChallengeIntroFragment.buildArgs(
                                action.challenge,
                                null,
                                null,
                                "deep_link"
                            )
                        )
                    } else if (activity.mainViewModel.challengeType == ChallengeType.EXTRA_ON_PLAN) {
                        activity.mainViewModel.openBottomNavigationTab(Type.PLAN)
                        navigate(
                            activity.navController,
                            R.id.action_menu_to_extras,
                            ExtrasFragment.newArgs(true, false, action.challenge)
                        )
                    }
                }
                is DeepLinkAction.OpenPreviewScreen -> {
                    // Details args are dated today, started from the main screen, not a restart,
                    // and use the recommendation's own workout time.
                    val arguments = action.workoutRecommendation.toDetailsArgs(
                        LocalDate.now(),
                        WorkoutStartedFrom.MAIN_SCREEN.key,
                        WorkoutSource.MAIN,
                        isRestart = false,
                        workoutDuration = action.workoutRecommendation.workoutTime,
                    )
                    // isFemale falls back to male when no current user is loaded, so a null user
                    // gives false.
                    navigate(
                        activity.navController,
                        R.id.action_menu_to_workout_preview_v3, WorkoutPreviewFragment.createArguments(
                            detailArgs = arguments,
                            buildArgs = action.workoutRecommendation.toBuildWorkoutArgs(),
                            source = WorkoutStartedFrom.MAIN_SCREEN,
                            shouldReplaceWorkoutId = false,
                            isFemale = (activity.mainViewModel.currentUser.value?.gender ?: Gender.MALE) == Gender.FEMALE
                        )
                    )
                }

                is DeepLinkAction.OpenChangeWorkoutScreen -> {
                    // Builds the same details args as the preview link, but opens the workout
                    // builder with DAY_PLAN_SOURCE and both argument sets.
                    val arguments = action.workoutRecommendation.toDetailsArgs(
                        LocalDate.now(),
                        WorkoutStartedFrom.MAIN_SCREEN.key,
                        WorkoutSource.MAIN,
                        isRestart = false,
                        workoutDuration = action.workoutRecommendation.workoutTime,
                    )
                    val builderArgs = action.workoutRecommendation.toBuildWorkoutArgs()
                    val builderArguments = WorkoutBuilderFragment.newArguments(WorkoutBuilderSource.DAY_PLAN_SOURCE, arguments, builderArgs)
                    navigate(
                        activity.navController,
                        R.id.action_menu_to_workout_builder, builderArguments
                    )
                }

                is DeepLinkAction.OpenWorkoutCreatorScreen -> {
                    // isCreateTabEnabled picks between the Create Workout tab and the Workouts
                    // tab.
                    if (action.isCreateTabEnabled) {
                        activity.mainViewModel.openBottomNavigationTab(Type.CREATE_WORKOUT)
                    } else {
                        activity.mainViewModel.openBottomNavigationTab(Type.WORKOUTS)
                    }
                }

                is DeepLinkAction.OpenEquipmentScreen -> {
                    if (action.isCreateTabEnabled) {
                        activity.mainViewModel.openBottomNavigationTab(Type.CREATE_WORKOUT)
                    } else {
                        activity.mainViewModel.openBottomNavigationTab(Type.WORKOUTS)
                    }
                    // After the same tab choice as the creator link, equipment selection is pushed
                    // with WorkoutMethod.STRENGTH as its argument.
                    navigate(
                        activity.navController,
                        R.id.action_menu_to_equipment_selection,
                        EquipmentSelectionFragment.createArguments(WorkoutMethod.STRENGTH)
                    )
                }

                DeepLinkAction.OpenDailyTipsScreen -> {
                    activity.mainViewModel.openBottomNavigationTab(Type.DAILY_TIPS)
                }

                DeepLinkAction.OpenRateUs -> {
                    // Tracks the screen load, marks the rate-us action as Shown, then opens the
                    // rate-us screen, in that order.
                    activity.analyticsTracker.trackEvent(CustomProductEvent("rate_app__screen__load", null))
                    activity.rateUsViewModelDelegate.value.rateUsAction.set(RateUsInteractor.RateUsAction.Shown)
                    activity.rateUsViewModelDelegate.value.openRateUsScreen()
                }

                DeepLinkAction.OpenSettingsScreen -> {
                    activity.mainViewModel.openBottomNavigationTab(Type.SETTINGS)
                }

                // Personal settings lands on the same Settings tab as the plain settings link,
                // with nothing pushed on top.
                DeepLinkAction.OpenPersonalSettingsScreen -> {
                    activity.mainViewModel.openBottomNavigationTab(Type.SETTINGS)
                }

                DeepLinkAction.OpenProgressSectionTab -> {
                    activity.mainViewModel.openBottomNavigationTab(Type.PROGRESS)
                }

                is DeepLinkAction.OpenLink -> {
                    // No navigation call is made here; the link goes to UrlUtils.
                    UrlUtils.openUrl(activity, action.link)
                }

                is DeepLinkAction.OpenCourseScreen -> {
                    // The course id travels under the key arg_course_id, which the receiving
                    // screen must read by the same key.
                    navigate(
                        activity.navController,
                        R.id.action_global_to_course,
                        bundleOf("arg_course_id" to action.courseId)
                    )
                }
                is DeepLinkAction.WeeklyRecapScreen -> {
                    // The recap gets the source label push for every such link.
                    navigate(
                        activity.navController,
                        R.id.action_global_to_weekly_recap,
                        WeeklyRecapFragment.createArguments("push")
                    )
                }
                null -> Unit
            }
        } else if (value == SourceScreen.ScreenWarmWelcome) {
            // Warm welcome goes on to main by its own action, without the back-stack pop used for
            // the other two cases.
            navigate(activity.navController, R.id.action_warm_welcome_to_main, null)
        } else if (value == SourceScreen.SCREEN_INTRO) {
            // The intro exercise flow leaves for main the way ScreenMain reaches it without a deep link.
            if (!activity.navController.popBackStack(R.id.bottom_navigation, false, false)) {
                // Reached only when bottom_navigation is not on the back stack; it navigates to
                // that destination id directly, not through an action.
                navigate(activity.navController, R.id.bottom_navigation, null)
            }
        }
    }
}
