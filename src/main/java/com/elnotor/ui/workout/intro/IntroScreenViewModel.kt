/*
 * Drives the pre-workout intro screen as an MVI view model: events arrive in handleEvent, screen
 * data is published through changeState, and navigation leaves as one-off effects. On construction
 * it reads the intro arguments from saved state, dispatches InitData and logs a screen-load
 * analytics event with the start source. InitData loads the first-workout reminder and the user,
 * then builds the Ready state from the arguments with fallbacks. OnStart picks the preview screen
 * variant from a remote flag, and OpenReminder navigates only once Ready holds a reminder.
 */
package com.elnotor.ui.workout.intro

import androidx.lifecycle.SavedStateHandle
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.notification.model.NotificationType
import com.elnotor.ui.settings.reminders.WorkoutsReminderReducer
import com.elnotor.ui.settings.reminders.model.ReminderConfig
import com.elnotor.util.ResourcesProvider
import com.elnotor.util.analytics.AnalyticsTrackerMB
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_arch.mvi.AndroidStateLogger
import tech.torravel.fitapps_arch.mvi.MviViewModel

@HiltViewModel
class IntroScreenViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val workoutsReminderReducer: WorkoutsReminderReducer,
    private val featureFlagsRemoteConfig: FeatureFlagsRemoteConfig,
    analyticsTracker: AnalyticsTrackerMB,
    private val getUserInteractor: GetUserInteractor,
    private val resourcesProvider: ResourcesProvider,
) : MviViewModel<IntroScreenState, IntroScreenEvent, IntroScreenEffect>(
    IntroScreenState.Initial,
    stateLogger = AndroidStateLogger({ "IntroScreenViewModel" }, true)
) {
    // The "arg_workout_intro" entry must be in the saved state, because the !! throws when it is
    // absent and the view model cannot be created.
    internal val workoutIntroArgs: WorkoutIntroArgs =
        stateHandle.get<WorkoutIntroArgs>("arg_workout_intro")!!

    init {
        // The state stays Initial until the suspend loads in the InitData handler finish and
        // replace it with Ready.
        dispatchEvent(IntroScreenEvent.InitData)
        analyticsTracker.trackEvent(
            "first_workout_into__screen__load",
            mapOf("source" to workoutIntroArgs.sourceWorkoutStart.key)
        )
    }

    // Reminder configuration for the first-workout notification, if one exists
    private suspend fun fetchReminderData(): ReminderConfig? {
        return workoutsReminderReducer.remindersList()
            .firstOrNull { it.type == NotificationType.FIRST_WORKOUT }
    }

    private suspend fun shouldUseWorkoutPreviewV3(): Boolean {
        val remoteConfigVersion = featureFlagsRemoteConfig.getFlagValue(FeatureFlag.UPDATED_PREVIEW)
        // Only the exact flag value "v3" selects the new preview, and any other value yields
        // false.
        return remoteConfigVersion == "v3"
    }

    override fun ModificationScope.handleEvent() {
        val eventModifier = this
        when (eventModifier.event) {
            IntroScreenEvent.InitData -> eventModifier.launch {
                val reminderConfig = fetchReminderData()
                val user = getUserInteractor()
                // A missing user falls back to BEGINNER.
                val level = user?.fitnessLevel ?: FitnessLevel.BEGINNER

                changeState {
                    // The name is the fixed home header for a first home strength workout.
                    // Otherwise it is the given workout name, falling back to the title of the
                    // workout type. A missing description becomes empty text, and a missing
                    // preview becomes the gym icon.
                    IntroScreenState.Ready(
                        reminderConfig = reminderConfig,
                        name = if (workoutIntroArgs.detailArgs.isFirstWorkout &&
                            workoutIntroArgs.buildArgs.workoutType == WorkoutTypeData.STRENGTH_HOME
                        ) {
                            resourcesProvider.getString(R.string.first_workout_card_home_header)
                        } else {
                            workoutIntroArgs.detailArgs.workoutName
                                ?: resourcesProvider.getString(workoutIntroArgs.buildArgs.workoutType.titleRes)
                        },
                        description = workoutIntroArgs.detailArgs.description ?: "",
                        previewResId = workoutIntroArgs.detailArgs.previewResId
                            ?: WorkoutTypeData.STRENGTH_GYM.iconRes,
                        fitnessLevel = level,
                        durationInMin = workoutIntroArgs.detailArgs.workoutDurationInSeconds ?: 0,
                    )
                }
            }

            IntroScreenEvent.CloseScreen -> eventModifier.sendEffect(IntroScreenEffect.CloseScreen)
            IntroScreenEvent.OnStart -> eventModifier.launch {
                // The flag read suspends, so the preview effect is sent from a coroutine only
                // after it returns.
                val shouldUseV3 = shouldUseWorkoutPreviewV3()
                sendEffect(IntroScreenEffect.OpenPreviewScreen(isPreviewV3 = shouldUseV3))
            }

            IntroScreenEvent.OpenReminder -> {
                // OpenReminder is ignored while the state is still Initial or when no
                // first-workout reminder was found.
                val ready = eventModifier.state as? IntroScreenState.Ready ?: return
                ready.reminderConfig ?: return
                eventModifier.sendEffect(IntroScreenEffect.OpenReminderScreen)
            }
        }
    }
}
