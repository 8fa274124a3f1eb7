/*
 * Hosts one training block of the gym player as a Compose screen, where TrainingViewModel holds
 * this screen's exercise state and the nav-graph-scoped GymPlayerExercisesViewModel shares workout
 * blocks, round data and exercise swaps. The composable collects both, loads the current
 * exercise's video into one lifecycle-bound player, and turns one-off effects into navigation to
 * the change-exercise or details screens, or into saving rounds and navigating up. A result from
 * the change-exercise screen comes back through onCreate, which asks the shared model to swap the
 * exercise and then passes the first updated timing data to TrainingViewModel.
 */
package com.elnotor.ui.gym_player.training

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalFocusManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.messaging.l
import com.elnotor.ui.base.compose.Loader
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.gym_player.components.ExercisePlayback
import com.elnotor.ui.gym_player.exercises.GymPlayerExercisesViewModel
import com.elnotor.ui.gym_player.training.components.TrainingContent
import com.elnotor.ui.workout.change_exercise.ChangeExerciseFragment
import com.elnotor.ui.workout.change_exercise.ExerciseToChange
import com.elnotor.ui.workout.change_exercise.SourceOfOpen
import com.elnotor.ui.workout.details.ExerciseDetailsFragment
import com.elnotor.util.common.SdkVersion
import com.elnotor.util.extention.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_videoplayerwrapper.LifecyclePlayerWrapper

@AndroidEntryPoint
class TrainingFragment : Hilt_TrainingFragment() {

    /**
     * Read lazily on first use, so it must not be touched before the fragment has arguments; a
     * missing or wrongly typed "arg_training_set" entry throws at the cast.
     */
    private val args by lazy {
        requireArguments().getSerializable("arg_training_set") as ArgTraining
    }

    /**
     * Created lazily with requireContext(), so first access must happen while attached; the same
     * instance goes to both ExercisePlayback and TrainingContent, so they drive one player.
     */
    private val videoPlayerWrapper: LifecyclePlayerWrapper by lazy {
        LifecyclePlayerWrapper(true, requireContext())
    }

    /**
     * Scoped to this fragment, so its state lives only as long as this screen.
     */
    private val trainingViewModel: TrainingViewModel by viewModels()
    /**
     * Scoped to the gym_player_graph back stack entry, so it outlives this fragment and is shared
     * with other screens in that graph that request it.
     */
    private val gymPlayerExercisesViewModel: GymPlayerExercisesViewModel by hiltNavGraphViewModels(
        R.id.gym_player_graph
    )

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun ScreenContent() {
        AppTheme {
            val focusManager = LocalFocusManager.current
            // Focus is cleared whenever the soft keyboard closes, so a text field does not stay
            // focused after the IME is dismissed.
            val keyboardOpen = WindowInsets.isImeVisible
            LaunchedEffect(keyboardOpen) {
                if (!keyboardOpen) focusManager.clearFocus()
            }

            val uiState = trainingViewModel.state.collectAsState()
            val timerTickerVisible = gymPlayerExercisesViewModel.timerTickerVisible.collectAsState()

            // Keyed on the current exercise so the player's video URLs are set again when the
            // exercise changes, such as after a swap.
            uiState.value.exercise.let { exercise ->
                SideKeyEffect(key = exercise) {
                    videoPlayerWrapper.setVideoUrls(uiState.value.exercise.videoUrl)
                }
            }

            // Runs once when this content enters composition; the effect collector is launched in
            // the view lifecycle scope and only delivers effects while that lifecycle is at least
            // STARTED.
            LaunchedEffect(Unit) {
                if (SdkVersion.isSupported()) {
                    l.d(requireActivity().window)
                }
                val owner = viewLifecycleOwner
                trainingViewModel.effect
                    .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                    .onEach { uiEffect ->
                        currentCoroutineContext().ensureActive()
                        // ensureActive above skips an effect whose collecting coroutine was
                        // already cancelled, so navigation is not attempted as the view goes away.
                        when (uiEffect) {
                            is TrainingUiEffect.OpenChangeExercise -> {
                                // Pairs the exercise with this fragment's blockId so the returned
                                // result identifies which block's exercise to replace.
                                val exerciseToChange = ExerciseToChange(
                                    uiEffect.exercise,
                                    args.blockId
                                )
                                // Alternatives come from the map filled by the workoutBlocks
                                // collector below, keyed by target area; before that collector has
                                // matched this block, or when the area has no entry, an empty list
                                // is passed.
                                val listOfAlterExercises = trainingViewModel
                                    .alterExercises
                                    ?.get(uiEffect.exercise.targetArea)
                                    ?: emptyList()
                                findNavController().navigateSafely(
                                    R.id.action_workout_preview_b_to_change_exercise_b,
                                    ChangeExerciseFragment.createArgs(
                                        exerciseToChange,
                                        listOfAlterExercises,
                                        args.equipment,
                                        args.difficulty,
                                        args.injuries,
                                        SourceOfOpen.PLAYER_EXERCISE
                                    )
                                )
                            }
                            is TrainingUiEffect.OpenExerciseDetails -> {
                                findNavController().navigateSafely(
                                    R.id.action_global_to_exercise_details,
                                    ExerciseDetailsFragment.createArgs(
                                        uiEffect.exercise, args.equipment, args.difficulty,
                                        args.injuries, sourceOfOpen = SourceOfOpen.PLAYER_EXERCISE
                                    )
                                )
                            }
                            is TrainingUiEffect.FinishRounds,
                            TrainingUiEffect.CloseScreen -> {
                                // Both FinishRounds and CloseScreen take this path, writing rounds
                                // into the shared model before leaving so the data outlives this
                                // fragment.
                                saveDataToCache(uiState)
                                findNavController().navigateUp()
                            }
                        }
                    }
                    .launchIn(owner.lifecycleScope)
            }

            // Keeps collecting workoutBlocks; each time the list contains this block, its
            // alternatives are stored on TrainingViewModel for the change-exercise navigation
            // above.
            LaunchedEffect(Unit) {
                gymPlayerExercisesViewModel.workoutBlocks
                    .collect { workoutBlocks ->
                        workoutBlocks.find { it.id == args.blockId }?.let { block ->
                            trainingViewModel.alterExercises = block.alterExercises
                            // Re-creates the state from the current exercise, rounds and progress
                            // and stores it under "state_key" in the saved state handle.
                            val state = trainingViewModel.state.value
                            trainingViewModel.savedStateHandle["state_key"] =
                                trainingViewModel.createUiState(state.exercise, state.rounds, state.progress)
                        }
                    }
            }

            // System back is routed to the view model instead of popping the back stack here; the
            // only navigateUp in this screen runs from the effect handler, after rounds are saved.
            BackHandler {
                trainingViewModel.onEvent(TrainingEvent.CloseScreen)
            }

            // ExercisePlayback is built on each recomposition around the shared player and the
            // fragment's lifecycle.
            TrainingContent(
                timerTickerVisible = timerTickerVisible,
                exercisePlayback = ExercisePlayback(
                    context = requireContext(),
                    player = videoPlayerWrapper,
                    lifecycle = lifecycle
                ),
                uiState = uiState.value,
                onEvent = trainingViewModel::onEvent,
                playerWrapper = videoPlayerWrapper
            )

            // Drawn after the content so the loader covers it while the state flags loading.
            if (uiState.value.showLoadingOverlay) {
                Loader()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists before the change-exercise screen returns;
        // the original value is cast without a null check, while a missing or differently typed
        // result value becomes null and is ignored.
        setFragmentResultListener("change_exercise_result") { _, bundle ->
            val exerciseToChange = bundle.getSerializable(
                "change_exercise_original_value"
            ) as ExerciseToChange

            val changedExercise = bundle.getSerializable(
                "change_exercise_result_value"
            ) as? ExerciseToChange

            // Acts only when a new exercise came back with a different id; returning id 5 for
            // original id 5 does nothing.
            if (changedExercise != null && exerciseToChange.exercise.id != changedExercise.exercise.id) {
                trainingViewModel.onEvent(TrainingEvent.OnChangedExercisePreparing)
                gymPlayerExercisesViewModel.changeExercise(
                    exerciseToChange = exerciseToChange,
                    newExercise = changedExercise
                )
                // Fragment result listeners deliver only once the fragment is at least STARTED, so
                // the view lifecycle owner is available here.
                val owner = viewLifecycleOwner
                gymPlayerExercisesViewModel
                    .getUpdatedExerciseData(
                        exerciseId = changedExercise.exercise.id,
                        timerBlockId = args.blockId
                    )
                    .filterNotNull()
                    .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                    // only the first updated data is applied
                    .take(1)
                    .onEach { (timeForSec, units) ->
                        currentCoroutineContext().ensureActive()
                        // The non-null update is split into timeForSec and units and sent with the
                        // new exercise in one event; a null emission is filtered out above, so it
                        // never ends the wait.
                        trainingViewModel.onEvent(
                            TrainingEvent.OnExerciseChanged(
                                changedExercise.exercise,
                                timeForSec,
                                units
                            )
                        )
                    }
                    .launchIn(owner.lifecycleScope)
            }
        }
    }

    /**
     * Copies the shared map before editing so the current value is not changed in place, then
     * stores the whole map under "rounds_data_key".
     */
    private fun saveDataToCache(uiStateFlow: State<TrainingUiState>) {
        val map = gymPlayerExercisesViewModel.roundsData.value.toMutableMap()
        // Keyed by exercise id: a map {3: r1} saved for exercise 7 with rounds r2 becomes {3: r1,
        // 7: r2}, and a later save for exercise 7 overwrites its entry.
        map[uiStateFlow.value.exercise.id] = uiStateFlow.value.rounds
        gymPlayerExercisesViewModel.savedStateHandle["rounds_data_key"] = map
    }

    companion object
}
