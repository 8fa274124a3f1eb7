/*
 * Hosts the workout player's training screen inside a Fragment by drawing the view model's state
 * and sending user events, back presses and a first screen-loaded event to the view model. One-off
 * effects from the view model are collected while the lifecycle is at least STARTED and become
 * navigation calls or a stop-workout dialog. A fragment result listener feeds the exercise
 * alternative chosen on the change-exercise screen back into the view model. While the composable
 * stays in composition the screen is kept awake, and leaving composition removes the listener and
 * lets the screen sleep again.
 */
package com.elnotor.ui.home_player.training

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiEvent
import com.elnotor.ui.home_player.training.models.UiNavEvent
import com.elnotor.ui.workout.abandon_reasons.AbandonReasonsFragment
import com.elnotor.ui.workout.change_exercise.ChangeExerciseFragment
import com.elnotor.ui.workout.change_exercise.ExerciseToChange
import com.elnotor.ui.workout.change_exercise.SourceOfOpen
import com.elnotor.ui.workout.complete.WorkoutSummaryOldFragment
import com.elnotor.ui.workout.complete.feedback.WorkoutFeedbackFragment
import com.elnotor.ui.workout.complete.v2.WorkoutSummaryFragment
import com.elnotor.ui.workout.details.ExerciseDetailsFragment
import com.elnotor.util.DialogUtils
import com.elnotor.util.extention.navigateTo
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.rememberNavController

/**
 * Declared on Fragment because getString, findNavController and the fragment result listener calls
 * below all need the fragment as receiver.
 */
@Composable
fun Fragment.HomePlayerTrainingScreen(
    modifier: Modifier
) {
    val context = LocalContext.current
    val view = LocalView.current
    val navHostController = rememberNavController()
    // The effect below reads this value only once, when it starts, to choose the lifecycle for the
    // effect collection and its scope.
    val lifecycleProvider = rememberUpdatedState(LocalLifecycleOwner.current)
    val viewModel: NewHomePlayerTrainingViewModel = hiltViewModel()

    // Collection pauses while the lifecycle is below STARTED, so state changes made then are shown
    // on return.
    val state = viewModel.state.collectAsStateWithLifecycle()

    Surface(
        modifier = Modifier.fillMaxSize(),
        contentColor = Color.Unspecified
    ) {
        HomePlayerTrainingScreenContent(
            state.value,
            viewModel::handleEvent
        )
    }

    BackHandler {
        viewModel.handleEvent(UiNavEvent.OnBackPressed)
    }
    // Keyed on Unit, so this runs once each time the composable enters composition; OnScreenLoaded
    // is sent before effect collection is set up.
    LaunchedEffect(Unit) {
        viewModel.handleEvent(UiEvent.OnScreenLoaded)
        // flowWithLifecycle restarts collection each time the lifecycle reaches STARTED and stops
        // it below that. launchIn ties the job to the lifecycle owner's scope, not to this
        // effect's scope, so leaving composition does not cancel it.
        viewModel.effects.flowWithLifecycle(lifecycleProvider.value.lifecycle, Lifecycle.State.STARTED)
            .onEach {
            // Throws if the collecting coroutine was cancelled, so a stopped screen does not
            // navigate or open a dialog.
            currentCoroutineContext().ensureActive()
            when (it) {
                is UiEffect.OpenChangeExercise -> {
                    // The chosen alternative comes back through the "change_exercise_result"
                    // fragment result that the DisposableEffect below listens for.
                    navHostController.navigateTo(
                        R.id.action_global_to_change_exercise_b, ChangeExerciseFragment.createArgs(
                            ExerciseToChange(it.originExercise, it.blockId),
                            it.alternatives,
                            it.workoutArgs.workoutId,
                            it.workoutArgs.workoutName,
                            it.workoutArgs.workoutType,
                            source = SourceOfOpen.PLAYER_EXERCISE,
                            false
                        )
                    )
                }
                is UiEffect.OpenExerciseDetailsScreen -> {
                    navHostController.navigateTo(
                        R.id.action_workout_video_to_exercise_details,
                        ExerciseDetailsFragment.newInstance(
                            it.exercise,
                            it.workoutId,
                            it.workoutName,
                            it.workoutType,
                            SourceOfOpen.PLAYER_EXERCISE,
                            null,
                            null,
                            false
                        )
                    )
                }
                is UiEffect.OpenAbandonReasonsScreen -> {
                    // With no workout name, the title string resource of the workout type is used
                    // instead, so the abandon screen always gets a name.
                    navHostController.navigateTo(
                        R.id.action_workout_video_to_abandon_reasons,
                        AbandonReasonsFragment.createArguments(
                            it.workoutId,
                            it.progress,
                            it.workoutType,
                            it.workoutName ?: getString(it.workoutType.titleRes),
                            it.source
                        )
                    )
                }
                is UiEffect.OpenFeedbackScreen -> {
                    navHostController.navigateTo(
                        R.id.action_workout_video_to_workout_feedback,
                        WorkoutFeedbackFragment.createArguments(it.openData)
                    )
                }
                is UiEffect.OpenSummaryScreen -> {
                    navHostController.navigateTo(
                        R.id.action_workout_video_to_workout_summary,
                        WorkoutSummaryFragment.createArgs(it.openData)
                    )
                }

                UiEffect.OpenScreencastScreen -> {
                    navHostController.navigateTo(
                        R.id.action_workout_video_to_screencast_instructions
                    )
                }

                is UiEffect.OpenSummaryOldScreen -> {
                    navHostController.navigateTo(
                        R.id.action_workout_video_to_workout_summary_old,
                        WorkoutSummaryOldFragment.createArguments(it.openData)
                    )
                }

                UiEffect.OpenMusicScreen -> {
                    // Goes through the fragment's own NavController rather than navHostController,
                    // unlike every other branch.
                    findNavController()
                        .navigateTo(R.id.action_workout_video_to_music_apps)
                }
                is UiEffect.OpenReportScreen -> {
                    // The report screen receives its data in a bundle under the
                    // "arg_report_workout" key.
                    navHostController.navigateTo(
                        R.id.action_to_report_workout,
                        bundleOf(
                            "arg_report_workout" to it.dataToOpen
                        )
                    )
                }
                is UiEffect.ShowStopWorkoutDialog -> {
                    // Confirming the dialog closes the workout. Showing it pauses playback and
                    // dismissing it starts playback again, both as the user's.
                    DialogUtils.createStopWorkoutDialog(context) {
                        viewModel.handleEvent(UiEvent.OnCloseWorkout)
                    }.onDismiss {
                        viewModel.handleEvent(UiEvent.OnPlaybackStart(true))
                    }.onShow {
                        viewModel.handleEvent(UiEvent.OnPlaybackPause(true))
                    }.show()
                }
                else -> {}
            }
        }.launchIn(lifecycleProvider.value.lifecycleScope)
    }

    DisposableEffect(Unit) {
        // Applies to the view hosting this composition and stays set until onDispose clears it.
        view.keepScreenOn = true
        // Registered on the fragment for the key that the change-exercise screen result uses. An
        // event is sent only when the value entry holds an ExerciseToChange, and it pairs the
        // original exercise with the selected alternative.
        setFragmentResultListener("change_exercise_result") { _, result ->
            (result.getSerializable("change_exercise_result_value") as? ExerciseToChange)?.also {
                viewModel.handleEvent(
                    UiEvent.OnExerciseAlternativeSelected(
                        result.getSerializable("change_exercise_original_value") as ExerciseToChange,
                        it
                    ))
            }
        }
        // Clearing the listener keeps results from reaching this view model after the screen
        // leaves composition, and turning keepScreenOn off lets the device sleep again.
        onDispose {
            clearFragmentResultListener("change_exercise_result")
            view.keepScreenOn = false
        }
    }
}
