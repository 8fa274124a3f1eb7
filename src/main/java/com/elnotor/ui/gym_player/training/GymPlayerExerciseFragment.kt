package com.elnotor.ui.gym_player.training

import android.os.Bundle
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.ui.base.BaseComposeFragment
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.gym_player.GymPlayerFragment
import com.elnotor.ui.gym_player.GymPlayerViewModel
import com.elnotor.ui.gym_player.pre_post_training.PrePostTrainingContent
import com.elnotor.ui.gym_player.pre_post_training.PrePostTrainingEffect
import com.elnotor.ui.gym_player.pre_post_training.PrePostTrainingViewModel
import com.elnotor.ui.gym_player.training.components.TrainingContent
import com.elnotor.ui.workout.change_exercise.ChangeExerciseFragment
import com.elnotor.ui.workout.change_exercise.ExerciseToChange
import com.elnotor.ui.workout.change_exercise.SourceOfOpen
import com.elnotor.ui.workout.details.ExerciseDetailsFragment
import com.elnotor.util.extention.argument
import com.elnotor.util.extention.findParentFragment
import com.elnotor.util.extention.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.exoplayer_compose.rememberExoPlayerState

@AndroidEntryPoint
class GymPlayerExerciseFragment : Hilt_GymPlayerExerciseFragment() {

    internal val args by argument<GymPlayerArgs>(ARGS_KEY)

    internal val trainingViewModel by viewModels<TrainingViewModel>()

    internal val prePostViewModel by viewModels<PrePostTrainingViewModel>()

    /**
     * Scoped to the enclosing GymPlayerFragment, so every page of the player shares one timer,
     * progress bar and exercise list. The !! means this fragment throws if it is hosted outside a
     * GymPlayerFragment.
     */
    internal val gymPlayerViewModel by viewModels<GymPlayerViewModel>(
        ownerProducer = { findParentFragment(GymPlayerFragment::class.java)!! }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        I().setFragmentResultListener(
            "ExitAlertBottomSheetRequestKey",
            this
        ) { _, bundle ->
            gymPlayerViewModel.onExitAlertResult(bundle)
        }
    }

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // ArgTraining gets the training screen; any other GymPlayerArgs is shown as a pre- or
            // post-training page.
            if (args is ArgTraining) {
                TrainingScreen()
            } else {
                PrePostTrainingScreen()
            }
        }
    }

    @Composable
    private fun PrePostTrainingScreen() {
        val uiState = prePostViewModel.uiState.collectAsState()
        val progressBarUiState = gymPlayerViewModel.progressBarUiState.collectAsState()
        val exoPlayer = rememberExoPlayerState(1, null)
        // Used as the effect key, so the video is reloaded only when the exercise in progress
        // changes, not on every state emission.
        val exerciseInProgress = uiState.value?.exerciseInProgress
        LaunchedEffect(exerciseInProgress) {
            val filePath = uiState.value?.exerciseInProgress?.getExerciseVideo()?.filePath
            val videoUrl =
                uiState.value?.exerciseInProgress?.getVideoUrl()
            // A non-empty local file wins over the HTTP URL. An empty path falls through to the
            // URL. With neither, the player keeps whatever source it already had.
            when {
                !filePath.isNullOrEmpty() -> {
                    exoPlayer.setFileSources(filePath, repeatMode = true)
                }

                videoUrl != null -> {
                    exoPlayer.setHttpSources(videoUrl, repeatMode = true)
                }

                else -> Unit
            }
        }
        // Registered only while this screen is composed. Both screens use the same request key,
        // but only one of them is composed for a given args type.
        DisposableEffect(Unit) {
            // Applies the exercise picked on the change exercise screen
            setFragmentResultListener(ChangeExerciseFragment.REQUEST_KEY) { _, bundle ->
                val originalValue =
                    bundle.getSerializable("change_exercise_original_value") as ExerciseToChange
                val resultValue =
                    bundle.getSerializable("change_exercise_result_value") as? ExerciseToChange
                // Only a real change is applied. A missing result or one with the same exercise id
                // leaves the workout untouched. The original value is cast with a plain `as`, so a
                // bundle without it throws.
                if (resultValue != null && originalValue.exercise.id != resultValue.exercise.id) {
                    gymPlayerViewModel.replaceExercise(originalValue, resultValue)
                }
            }
            onDispose {
                M().f()
            }
        }
        LaunchedEffect(Unit) {
            prePostViewModel.updateAnalyticsProps()
        }
        LaunchedEffect(Unit) {
            prePostViewModel.effect.collect { effect ->
                when (effect) {
                    is PrePostTrainingEffect.ChangeExercise ->
                        openChangeExercise(effect.exercise, effect.roundsData)

                    is PrePostTrainingEffect.ExerciseDetails ->
                        openExerciseDetails(effect.exercise, effect.roundsData)

                    is PrePostTrainingEffect.ExercisesList -> openExercisesList()

                    else -> Unit
                }
            }
        }
        // A null state means the pre/post data is not loaded yet, so a full-screen progress
        // indicator is shown instead.
        when (val data = uiState.value) {
            null -> {
                FullscreenProgress(null)
            }

            else -> {
                PrePostTrainingContent(
                    uiState = data,
                    timerTime = gymPlayerViewModel.timerBase.value,
                    progressBarUiState = progressBarUiState.value,
                    onEvent = prePostViewModel::onEvent,
                    isDebugMode = gymPlayerViewModel.isDebugMode,
                    onCompleteWorkout = gymPlayerViewModel::debugForceCompleteWorkout,
                    exoPlayer = exoPlayer,
                    null,
                )
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun TrainingScreen() {
        val scope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current
        val isImeVisible = WindowInsets.isImeVisible
        // Keyed on keyboard visibility. When the keyboard is hidden, focus is cleared so a text
        // field does not stay focused behind it.
        LaunchedEffect(isImeVisible) {
            if (!isImeVisible) {
                focusManager.clearFocus()
            }
        }
        val uiState = trainingViewModel.uiState.collectAsState()
        val state = gymPlayerViewModel.restStateFlow.collectAsState()
        val progressBarUiState = gymPlayerViewModel.progressBarUiState.collectAsState()
        val exoPlayer = rememberExoPlayerState(1, null)
        // Read once from the args when this screen enters composition. It is true only when every
        // round is already completed, including when the list is empty. Later round updates do not
        // recompute it.
        val hasNoRestRound = remember {
            (args as ArgTraining).roundsData.all { it.isCompleted }
        }
        TrainingContent(
            uiState = uiState.value,
            onEvent = trainingViewModel::onEvent,
            restTimerFlow = state,
            timerTime = gymPlayerViewModel.timerBase.value,
            roundProgress = progressBarUiState.value,
            hasNoRestRound = hasNoRestRound,
            isDebugMode = gymPlayerViewModel.isDebugMode,
            onCompleteWorkout = gymPlayerViewModel::debugForceCompleteWorkout,
            exoPlayer = exoPlayer,
            null,
        )
        // Drawn after TrainingContent so the progress overlay sits on top of it.
        if (uiState.value.shouldShowProgressOverlay) {
            FullscreenProgress(null)
        }

        // Effect key. The local path takes precedence, so switching from a URL to a downloaded
        // file restarts the effect.
        val exerciseVideoUrl =
            uiState.value.exercisedVideoLocalFilePath ?: uiState.value.exercisedVideoUrl
        LaunchedEffect(exerciseVideoUrl) {
            val filePath = uiState.value.exercisedVideoLocalFilePath
            val videoUrl = uiState.value.exercisedVideoUrl
            when {
                !filePath.isNullOrEmpty() -> {
                    exoPlayer.setFileSources(filePath, repeatMode = true)
                }

                videoUrl != null -> {
                    exoPlayer.setHttpSources(videoUrl, repeatMode = true)
                }

                else -> Unit
            }
        }
        DisposableEffect(Unit) {
            // Applies the exercise picked on the change exercise screen
            setFragmentResultListener(ChangeExerciseFragment.REQUEST_KEY) { _, bundle ->
                val originalValue =
                    bundle.getSerializable("change_exercise_original_value") as ExerciseToChange
                val resultValue =
                    bundle.getSerializable("change_exercise_result_value") as? ExerciseToChange
                if (resultValue != null && originalValue.exercise.id != resultValue.exercise.id) {
                    // Runs in the composition scope, unlike the pre/post screen, so the call is
                    // cancelled if TrainingScreen leaves composition.
                    scope.launch {
                        gymPlayerViewModel.replaceExercise(originalValue, resultValue)
                    }
                }
            }
            onDispose {
                M().f()
            }
        }

        LaunchedEffect(Unit) {
            trainingViewModel.updateAnalyticsProps()
        }
        // The effect flow is collected for as long as the screen is composed. Effects not listed
        // here are ignored.
        LaunchedEffect(Unit) {
            trainingViewModel.effect.collect { effect ->
                when (effect) {
                    is TrainingEffect.ChangeExercise ->
                        openChangeExercise(effect.exercise, effect.roundsData)

                    is TrainingEffect.ExerciseDetails ->
                        openExerciseDetails(effect.exercise, effect.roundsData)

                    is TrainingEffect.ExercisesList -> openExercisesList()

                    is TrainingEffect.UpdateRoundsData ->
                        updateRoundsData(effect.exerciseId, effect.roundsData)

                    else -> Unit
                }
            }
        }
    }

    private fun updateRoundsData(exerciseId: Int, rounds: List<RoundData>) {
        gymPlayerViewModel.updateRoundsData(exerciseId, rounds)
    }

    internal fun openChangeExercise(currentExercise: Exercise, rounds: List<RoundData>) {
        findNavController().navigateSafe(
            R.id.action_global_to_change_exercise_b,
            ChangeExerciseFragment.createArgs(
                data = ExerciseToChange(currentExercise, args.workoutBlockId),
                rounds = rounds,
                workoutId = args.workoutId,
                workoutName = args.workoutName,
                workoutType = args.workoutType,
                sourceOfOpen = SourceOfOpen.PLAYER_EXERCISE,
                isFullscreen = true
            )
        )
    }

    internal fun openExerciseDetails(currentExercise: Exercise, rounds: List<RoundData>) {
        findNavController().navigateSafe(
            R.id.action_global_to_exercise_details,
            ExerciseDetailsFragment.newInstance(
                currentExercise,
                args.workoutId,
                args.workoutName,
                args.workoutType,
                sourceOfOpen = SourceOfOpen.PLAYER_EXERCISE,
                workoutBlockId = args.workoutBlockId,
                roundsData = rounds,
                isFullscreen = true,
            )
        )
    }

    internal fun openExercisesList() {
        val blockType = args.workoutBlockType
        // Block completion is recorded before navigating away, so the exercises list reflects the
        // current block.
        gymPlayerViewModel.updateBlockCompletion(blockType)
        // Only the args key is passed; the exercises list uses it to refer to this player's args
        // rather than receiving a copy.
        val argsKey = args.key
        findNavController().navigateSafe(
            R.id.action_global_to_exercises_list,
            bundleOf("arg_current_player_args_key" to argsKey)
        )
    }

    companion object {

        private const val ARGS_KEY = "args_key"

        /**
         * The produced bundle is what the `argument` delegate reads back under ARGS_KEY.
         */
        fun createArgs(
            args: GymPlayerArgs,
        ): Bundle {
            return bundleOf(
                ARGS_KEY to args,
            )
        }
    }
}
