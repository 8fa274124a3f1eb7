/*
 * Hosts one block of the gym player inside GymPlayerFragment and draws either the training screen
 * or the pre/post-training page for that block. It keeps three view models: a block-level
 * TrainingViewModel and PrePostTrainingViewModel, and a GymPlayerViewModel shared through the
 * parent fragment that holds workout blocks, rounds, rest and timer state. UI events go to the
 * local view models, which emit effects; the fragment turns those effects into shared view-model
 * calls or navigation. Picks from the change exercise screen come back as fragment results, which
 * are applied to the shared model while the relevant screen is composed.
 */
package com.elnotor.ui.gym_player.training

import android.os.Bundle
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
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
import com.elnotor.ui.gym_player.onExerciseComplete as openNextExercise
import com.elnotor.ui.gym_player.pre_post_training.PrePostTrainingContent
import com.elnotor.ui.gym_player.pre_post_training.PrePostTrainingViewModel
import com.elnotor.ui.gym_player.training.components.TrainingContent
import com.elnotor.ui.workout.change_exercise.ChangeExerciseFragment
import com.elnotor.ui.workout.change_exercise.ExerciseToChange
import com.elnotor.ui.workout_report.SourceScreen
import com.elnotor.ui.workout_report.report.ReportWorkoutFragment
import com.elnotor.ui.workout.change_exercise.SourceOfOpen
import com.elnotor.ui.workout.details.ExerciseDetailsFragment
import com.elnotor.util.extention.argument
import com.elnotor.util.extention.findParentFragment
import com.elnotor.util.extention.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.exoplayer_compose.rememberExoPlayerState

@AndroidEntryPoint
class GymPlayerExerciseFragment : Hilt_GymPlayerExerciseFragment() {

    /**
     * Read from the arguments bundle under ARGS_KEY, the same key createArgs writes, so this
     * fragment must be created with that bundle.
     */
    internal val args by argument<GymPlayerArgs>(ARGS_KEY)

    internal val trainingViewModel by viewModels<TrainingViewModel>()

    internal val prePostViewModel by viewModels<PrePostTrainingViewModel>()

    /**
     * Scoped to the parent GymPlayerFragment so sibling block fragments share one instance; the !!
     * throws on first access if this fragment is not nested under it.
     */
    internal val gymPlayerViewModel by viewModels<GymPlayerViewModel>(
        ownerProducer = { findParentFragment(GymPlayerFragment::class.java)!! }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the child fragment manager with this fragment as lifecycle owner, so only
        // results posted by child sheets under this key arrive while the fragment is at least
        // started.
        childFragmentManager.setFragmentResultListener(
            "ExitAlertBottomSheetRequestKey",
            this
        ) { _, bundle ->
            gymPlayerViewModel.onExitAlertResult(bundle)
        }
    }

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // The training block gets the training screen; any other block is shown as a pre- or
            // post-training page, with the player's overlays above it.
            val overlayState = remember { mutableStateOf<GymPlayerOverlayUiState?>(null) }
            // Captured here because the overlay effect below runs in a coroutine, where
            // composition locals cannot be read.
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            ScreenContentBody(this, overlayState, gymPlayerViewModel.shouldShowProgress.collectAsState())()
            LaunchedEffect(Unit) {
                // Keyed on Unit, so the overlay effect starts once when this content enters
                // composition and is cancelled when it leaves.
                ScreenContentOverlayEffect(this@GymPlayerExerciseFragment, lifecycle, overlayState)()
            }
        }
    }

    @Composable
    internal fun PrePostTrainingScreen() {
        val uiState = prePostViewModel.uiState.collectAsState()
        val progressBarUiState = gymPlayerViewModel.progressBarUiState.collectAsState()
        val exoPlayer = rememberExoPlayerState(1)
        val exerciseInProgress = uiState.value?.exerciseInProgress
        // Keyed on the exercise in progress, so the sources are reset only when that exercise
        // changes. A non-empty local file wins over the URL; an empty path falls through to the
        // URL, and with neither the player keeps its current sources.
        LaunchedEffect(exerciseInProgress) {
            val filePath = uiState.value?.exerciseInProgress?.exerciseVideo?.filePath
            val videoUrl =
                uiState.value?.exerciseInProgress?.videoUrl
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
        // The listener is removed on dispose, so picks are only applied while this page is
        // composed.
        DisposableEffect(Unit) {
            // Applies the exercise picked on the change exercise screen
            setFragmentResultListener("change_exercise_result") { _, bundle ->
                val originalValue =
                    bundle.getSerializable("change_exercise_original_value") as ExerciseToChange
                val resultValue =
                    bundle.getSerializable("change_exercise_result_value") as? ExerciseToChange
                // Picking the same exercise again, or returning with no pick, leaves the workout
                // unchanged.
                if (resultValue != null && originalValue.exercise.id != resultValue.exercise.id) {
                    gymPlayerViewModel.changeExercise(originalValue, resultValue)
                }
            }
            onDispose {
                clearFragmentResultListener("change_exercise_result")
            }
        }
        LaunchedEffect(Unit) {
            prePostViewModel.updateAnalyticsProps()
        }
        LaunchedEffect(Unit) {
            collectPrePostTrainingEffects(this@GymPlayerExerciseFragment)
        }
        // Until the pre/post view model has a state, only a fullscreen progress indicator is
        // shown.
        when (val data = uiState.value) {
            null -> {
                FullscreenProgress()
            }

            else -> {
                PrePostTrainingContent(
                    uiState = data,
                    timerTime = gymPlayerViewModel.timerBase,
                    progressBarUiState = progressBarUiState.value,
                    onEvent = prePostViewModel::onEvent,
                    isDebugMode = gymPlayerViewModel.isDebugMode,
                    onCompleteWorkout = gymPlayerViewModel::markAllRoundsCompleted,
                    exoPlayer = exoPlayer,
                )
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    internal fun TrainingScreen() {
        val scope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current
        val isImeVisible = WindowInsets.isImeVisible
        // When the keyboard hides, focus is cleared so a text field does not stay focused without
        // it.
        LaunchedEffect(isImeVisible) {
            if (!isImeVisible) {
                focusManager.clearFocus()
            }
        }
        val uiState = trainingViewModel.uiState.collectAsState()
        val state = gymPlayerViewModel.restStateFlow.collectAsState()
        val progressBarUiState = gymPlayerViewModel.progressBarUiState.collectAsState()
        val exoPlayer = rememberExoPlayerState(1)
        // Computed once per composition: true only when every round passed in the args is
        // completed, and also true for an empty list. The cast throws if this screen is used with
        // arguments other than ArgTraining.
        val hasNoRestRound = remember {
            (args as ArgTraining).roundsData.all { it.isCompleted }
        }
        TrainingContent(
            uiState = uiState.value,
            onEvent = trainingViewModel::onEvent,
            restUiState = state,
            timeElapsed = gymPlayerViewModel.timerBase,
            progressBarUiState = progressBarUiState.value,
            isRestAllowed = hasNoRestRound,
            showPlaybackControls = gymPlayerViewModel.isDebugMode,
            onForceCompleteClick = gymPlayerViewModel::markAllRoundsCompleted,
            playerState = exoPlayer,
        )

        // The block's alternatives (GymPlayerExerciseFragmentTrainingScreen6's collector): they offer the change.
        LaunchedEffect(Unit) {
            // Each new list of blocks is searched for this block; with no match the alternatives
            // are left as they were.
            gymPlayerViewModel.workoutBlocks.collect { blocks ->
                blocks.find { it.blockId == (args as ArgTraining).workoutBlockId }
                    ?.let { trainingViewModel.setAlternatives(it.alternatives) }
            }
        }

        // Used only as the effect key, so a new local path or URL reloads the video.
        val exerciseVideoUrl =
            uiState.value.videoPath ?: uiState.value.videoUrl
        LaunchedEffect(exerciseVideoUrl) {
            // The same order as the pre/post page: non-empty local path first, then URL, otherwise
            // no change.
            val filePath = uiState.value.videoPath
            val videoUrl = uiState.value.videoUrl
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
            setFragmentResultListener("change_exercise_result") { _, bundle ->
                val originalValue =
                    bundle.getSerializable("change_exercise_original_value") as ExerciseToChange
                val resultValue =
                    bundle.getSerializable("change_exercise_result_value") as? ExerciseToChange
                if (resultValue != null && originalValue.exercise.id != resultValue.exercise.id) {
                    // Launched in the remembered scope because the steps below suspend and must
                    // run in order: mark preparing, apply the change, then wait for its updated
                    // data.
                    scope.launch {
                        trainingViewModel.onEvent(TrainingEvent.OnChangedExercisePreparing)
                        gymPlayerViewModel.changeExercise(originalValue, resultValue)
                        // The screen then shows the pick with its rounds (GymPlayerExerciseFragmentTrainingScreen5).
                        val (exercise, rounds) = gymPlayerViewModel
                            .getUpdatedExerciseData(args.workoutBlockId, resultValue.exercise.id).first { it.first != null }
                        // Read from the current block list at that moment rather than collected,
                        // so later alternative changes do not affect this event.
                        val block = gymPlayerViewModel.workoutBlocks.value.find { it.blockId == args.workoutBlockId }
                        // The exercise is non-null here because first only returns a pair whose
                        // exercise is set. The alternatives map flattens every list of the block,
                        // treating null lists as empty, and keys by id; on duplicate ids the last
                        // one wins, and a missing block gives null.
                        trainingViewModel.onEvent(TrainingEvent.OnExerciseChanged(exercise!!, rounds,
                            block?.alternatives?.values?.flatMap { it.orEmpty() }?.associateBy { it.id }))
                    }
                }
            }
            onDispose {
                clearFragmentResultListener("change_exercise_result")
            }
        }

        LaunchedEffect(Unit) {
            // Effects are collected for as long as the training screen is composed; effects not
            // matched below are ignored.
            trainingViewModel.effects.collect { effect ->
                when (effect) {
                    is TrainingUiEffect.OpenChangeExercise ->
                        openChangeExercise(effect.exercise, alternativesOf(effect.exercise))

                    is TrainingUiEffect.OpenExerciseDetails ->
                        openExerciseDetails(
                            effect.exercise,
                            if (effect.allowChangeExercise) alternativesOf(effect.exercise) else emptyList()
                        )

                    is TrainingUiEffect.OpenExercisesList -> {
                        // Rounds are saved first so the exercise list opens with the current round
                        // state.
                        updateRoundsData(effect.exerciseId, effect.roundsData)
                        openExercisesList()
                    }

                    is TrainingUiEffect.ApplyRoundsStateChange ->
                        updateRoundsData(effect.exerciseId, effect.roundsData)

                    is TrainingUiEffect.FinishRounds -> {
                        // Rounds are stored before moving on, so the next-exercise choice sees
                        // this exercise's latest rounds.
                        updateRoundsData(effect.exerciseId, effect.roundsData)
                        // OnExerciseComplete.kt: opens the next exercise with rounds left, or
                        // completes the block (the member of that name only does the latter).
                        gymPlayerViewModel.openNextExercise(args.workoutBlockId, effect.exerciseId)
                    }

                    is TrainingUiEffect.StartRest ->
                        gymPlayerViewModel.startRest(effect.activeExerciseId, effect.time.value * 1000)

                    is TrainingUiEffect.ExtendRest -> gymPlayerViewModel.extendRest(effect.time)

                    // Rest and exit handling are left to the shared view model, which owns rest
                    // state and the exit flow.
                    TrainingUiEffect.CancelRest -> gymPlayerViewModel.cancelRest()

                    // Only requests the exit; the exit alert result is handled by the listener set
                    // up in onCreate.
                    TrainingUiEffect.CloseScreen -> gymPlayerViewModel.onExitRequested()

                    is TrainingUiEffect.OpenReportWorkout -> findNavController().navigateSafe(
                        R.id.action_to_report_workout,
                        ReportWorkoutFragment.createArguments(
                            effect.args, effect.exerciseId, effect.source, SourceScreen.GymPlayerExercise
                        )
                    )

                    else -> Unit
                }
            }
        }
    }

    /**
     * All round updates go through the shared model, so other blocks and the exercise list read
     * the same data.
     */
    private fun updateRoundsData(exerciseId: Int, rounds: List<RoundData>) {
        gymPlayerViewModel.updateRoundsData(exerciseId, rounds)
    }

    /** The exercises of the same target area, as TrainingViewModel holds them for this block. */
    private fun alternativesOf(exercise: Exercise): List<Exercise> =
        trainingViewModel.exercisesByTargetArea?.get(exercise.targetArea.orEmpty()).orEmpty()

    /**
     * The current exercise is wrapped with this block id, and that wrapper is what comes back as
     * the original value in the change exercise result.
     */
    internal fun openChangeExercise(currentExercise: Exercise, alternatives: List<Exercise>) {
        findNavController().navigateSafe(
            R.id.action_global_to_change_exercise_b,
            ChangeExerciseFragment.createArgs(
                ExerciseToChange(currentExercise, args.workoutBlockId),
                alternatives,
                args.workoutId,
                args.workoutName,
                args.workoutType,
                source = SourceOfOpen.PLAYER_EXERCISE,
                false
            )
        )
    }

    /**
     * The caller passes an empty list when changing is not allowed, so the details screen gets no
     * alternatives in that case.
     */
    internal fun openExerciseDetails(currentExercise: Exercise, alternatives: List<Exercise>) {
        findNavController().navigateSafe(
            R.id.action_global_to_exercise_details,
            ExerciseDetailsFragment.newInstance(
                currentExercise,
                args.workoutId,
                args.workoutName,
                args.workoutType,
                sourceOfOpen = SourceOfOpen.PLAYER_EXERCISE,
                workoutBlockId = args.workoutBlockId,
                exerciseAlternatives = alternatives,
                isGymPlayer = true,
            )
        )
    }

    internal fun openExercisesList() {
        // The block's completion is updated before leaving, so the exercise list reflects it.
        val blockType = args.workoutBlockType
        gymPlayerViewModel.updateBlockCompletion(blockType)
        // Only the args key is passed, not the args themselves; the list screen receives it under
        // arg_current_player_args_key.
        val argsKey = args.key
        findNavController().navigateSafe(
            R.id.action_global_to_exercises_list,
            bundleOf("arg_current_player_args_key" to argsKey)
        )
    }

    companion object {

        /**
         * Shared by createArgs and the args delegate, so both must use this same key.
         */
        private const val ARGS_KEY = "args_key"

        /**
         * Builds the bundle this fragment expects; it is the only place shown that stores the args
         * under ARGS_KEY.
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
