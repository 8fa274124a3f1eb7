/*
 * Drives the workout intro screen from the WorkoutIntroArgs stored in the saved state.
 * Construction fires InitData, whose coroutine loads the first-workout reminder, the user's
 * fitness level and the female-flow flag, then replaces Initial with a single Ready state. Later
 * UI events either send analytics, turn straight into one-shot effects, or (OpenReminder) read the
 * Ready state first. Until InitData's coroutine finishes, the state stays Initial, so
 * state-dependent events see no data.
 */
package com.elnotor.ui.workout.intro

import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.interactors.workout.IsFirstWorkoutV3Interactor
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.util.ResourcesProvider
import com.elnotor.notification.model.NotificationType
import com.elnotor.ui.settings.reminders.WorkoutsReminderReducer
import com.elnotor.ui.settings.reminders.model.ReminderConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.mvi.AndroidStateLogger
import tech.torravel.fitapps_arch.mvi.MviViewModel
import javax.inject.Inject

@HiltViewModel
class IntroWorkoutViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val workoutsReminderReducer: WorkoutsReminderReducer,
    private val analyticsTracker: AnalyticsTracker,
    private val getUserInteractor: GetUserInteractor,
    private val isFirstWorkoutV3Interactor: IsFirstWorkoutV3Interactor,
    private val resourcesProvider: ResourcesProvider,
    private val isFemaleFlowInteractor: IsFemaleFlowInteractor
) : MviViewModel<
        IntroWorkoutState,
        IntroWorkoutEvent,
        IntroWorkoutEffect
        >(IntroWorkoutState.Initial, stateLogger = AndroidStateLogger({ "IntroScreenViewModel" }, true)) {

    // The !! throws at construction if the arguments lack "arg_workout_intro". It is declared
    // above init, so it is already set when InitData reads it.
    internal val workoutIntroArgs = stateHandle.get<WorkoutIntroArgs>("arg_workout_intro")!!
    // Stays false until InitData reads the female-flow flag, so any earlier read sees the
    // non-female branch.
    internal var isFemale: Boolean = false

    init {
        // Runs once per view model instance, so configuration changes that keep the view model do
        // not reload the data.
        onEvent(IntroWorkoutEvent.InitData)
    }

    override fun ModificationScope.handleEvent() {
        when (event) {
            IntroWorkoutEvent.InitData -> {
                launch {
                    // These steps run one after another inside one coroutine, and Ready is set
                    // only after all of them return. A throw in any step leaves the state at
                    // Initial.
                    val reminder = fetchReminderData()
                    val currentUser = getUserInteractor()
                    // A null user also yields BEGINNER, through the safe call.
                    val userFitnessLevel = currentUser?.fitnessLevel ?: FitnessLevel.BEGINNER
                    // first() suspends until the flow emits once and keeps only that value, so
                    // later changes to the flag do not rebuild the state.
                    isFemale = isFemaleFlowInteractor().first()
                    // The same flag picks the preview URL and sets needToScaleImage. A female user
                    // gets workoutPreviewUrl with scaling, and anyone else gets itemPreviewUrl
                    // without it.
                    val videoUrl = if (isFemale) {
                        workoutIntroArgs.detailArgs.workoutPreviewUrl
                    } else {
                        workoutIntroArgs.detailArgs.itemPreviewUrl
                    }
                    // Name falls back from the local name to the workout name, then to the workout
                    // type's title, so it is never null. A missing description becomes "", and a
                    // missing duration is the build's time (both hold the workout's minutes, as
                    // WorkoutToStart fills them).
                    changeState {
                        // When the details carry no preview resource, the STRENGTH_GYM icon is the
                        // fallback image.
                        IntroWorkoutState.Ready(
                            reminderConfig = reminder,
                            name = workoutIntroArgs.detailArgs.localWorkoutName ?:
                                    workoutIntroArgs.detailArgs.workoutName ?:
                                    resourcesProvider.getString(workoutIntroArgs.buildArgs.workoutType.titleRes),
                            description = workoutIntroArgs.detailArgs.description ?: "",
                            fitnessLevel = userFitnessLevel,
                            previewUrl = videoUrl,
                            previewFallbackResId = workoutIntroArgs.detailArgs.previewResId
                                ?: WorkoutTypeData.STRENGTH_GYM.iconRes,
                            durationInMin = workoutIntroArgs.detailArgs.workoutDurationInSeconds ?: workoutIntroArgs.buildArgs.time,
                            isEditable = workoutIntroArgs.detailArgs.isEditable,
                            showLaterButton = when (workoutIntroArgs.detailArgs.workoutSource) {
                                // showLaterButton and showGoToAppButton are always opposites: only
                                // WARM_WELCOME shows the main screen button instead of "later".
                                WorkoutSource.WARM_WELCOME -> false
                                else -> true
                            },
                            showGoToAppButton = when (workoutIntroArgs.detailArgs.workoutSource) {
                                WorkoutSource.WARM_WELCOME -> true
                                else -> false
                            },
                            needToScaleImage = isFemale,
                        )
                    }
                }
            }

            IntroWorkoutEvent.LoadScreen -> {
                if (workoutIntroArgs.detailArgs.workoutSource == WorkoutSource.WARM_WELCOME) {
                    // WARM_WELCOME sends its own event with no parameters. Every other source
                    // sends the shared event with the start source's key.
                    analyticsTracker.sendEvent("ww_first_workout__screen__load", null)
                } else {
                    analyticsTracker.sendEvent(
                        "first_workout_intro__screen__load",
                        mapOf("source" to workoutIntroArgs.sourceWorkoutStart.key)
                    )
                }
            }

            // This effect is sent directly, with no coroutine, because nothing has to be loaded
            // first.
            IntroWorkoutEvent.CloseWorkout -> sendEffect(IntroWorkoutEffect.CloseWorkout)
            IntroWorkoutEvent.OnStart -> {
                if (workoutIntroArgs.detailArgs.workoutSource == WorkoutSource.WARM_WELCOME) {
                    // The click event goes out synchronously, before the coroutine below starts.
                    analyticsTracker.sendEvent("ww_check_first_workout__button__click", null)
                }
                launch {
                    // The effect waits for this check, and its Boolean result is passed into
                    // OpenPreviewWorkout.
                    val isFirstWorkoutV3 = isFirstWorkoutV3Interactor()
                    sendEffect(IntroWorkoutEffect.OpenPreviewWorkout(isFirstWorkoutV3))
                }
            }

            IntroWorkoutEvent.OpenMainScreen -> {
                // This event is sent for every source, not only WARM_WELCOME.
                analyticsTracker.sendEvent("ww_go_to_app__button__click", null)
                launch { sendEffect(IntroWorkoutEffect.OpenMainScreen) }
            }

            IntroWorkoutEvent.OpenReminder -> {
                val currentState = currentState()
                // The safe cast covers the Initial state. Before data loads, or when no
                // FIRST_WORKOUT reminder exists, the tap is ignored.
                if ((currentState as? IntroWorkoutState.Ready)?.reminderConfig != null) {
                    sendEffect(IntroWorkoutEffect.OpenReminderWorkout)
                }
            }
        }
    }

    // Reminder configured for the first workout, if there is one
    private suspend fun fetchReminderData() : ReminderConfig? {
        val reminders = workoutsReminderReducer.remindersList()
        // An empty list or no match gives null. If several reminders share the type, only the
        // first is used.
        return reminders.firstOrNull { it.type == NotificationType.FIRST_WORKOUT }
    }
}
