/*
 * Shows one pre- or post-training block of a gym workout in Compose, with a looping exercise
 * video, and handles the screen's navigation. The screen state comes from
 * PrePostTrainingViewModel. That state is filled only after the nav-graph-scoped
 * GymPlayerExercisesViewModel emits the block whose id matches args.blockId, together with the ids
 * of completed exercises. One-shot effects from the screen view model open exercise details, open
 * the change-exercise screen or close the screen. Each of these exits, and the back button, first
 * writes the completed exercise ids back to the shared view model. Results from the
 * change-exercise screen come in through a fragment result listener and are passed on as an
 * exercise swap.
 */
package com.elnotor.ui.gym_player.pre_post_training

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.messaging.l
import com.elnotor.ui.base.compose.Loader
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.gym_player.components.ExercisePlayback
import com.elnotor.ui.gym_player.exercises.GymPlayerExercisesViewModel
import com.elnotor.ui.gym_player.models.PrePostTrainingExerciseState
import com.elnotor.ui.workout.change_exercise.ChangeExerciseFragment
import com.elnotor.ui.workout.change_exercise.ExerciseToChange
import com.elnotor.ui.workout.change_exercise.SourceOfOpen
import com.elnotor.ui.workout.details.ExerciseDetailsFragment
import com.elnotor.util.common.SdkVersion
import com.elnotor.util.extention.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_videoplayerwrapper.LifecyclePlayerWrapper

@AndroidEntryPoint
class PrePostTrainingFragment : Hilt_PrePostTrainingFragment() {

    /**
     * Created lazily because requireContext only works once the fragment is attached, and repeat
     * mode keeps the exercise clip looping.
     */
    private val videoPlayerWrapper by lazy {
        LifecyclePlayerWrapper(isRepeatMode = true, context = requireContext())
    }
    private val viewModel by viewModels<PrePostTrainingViewModel>()
    /**
     * Scoped to gym_player_graph, so every screen in that graph shares one instance with its block
     * and completed-exercise data.
     */
    private val exercisesViewModel by hiltNavGraphViewModels<GymPlayerExercisesViewModel>(R.id.gym_player_graph)
    /**
     * A getter rather than a stored value, so each read goes to the view model's args.
     */
    private val args get() = viewModel.args

    @Composable
    override fun ScreenContent() = AppTheme {
        val context = requireContext()

        val uiState by viewModel.uiState.collectAsState()
        val isTimerTickerVisible = exercisesViewModel.isTimeTickerVisible.collectAsState()

        // Saving before popping keeps the completion marks made on this screen when the user
        // leaves with the back button.
        BackHandler {
            saveCompletedExercises(uiState?.exercises ?: emptyList())
            findNavController().popBackStack()
        }

        // Runs again whenever the current exercise changes; if it has no video URL, the player
        // keeps its previous URLs.
        SideKeyEffect(uiState?.exercise) {
            uiState?.exercise?.videoUrl?.let { videoPlayerWrapper.setVideoUrls(listOf(it).toTypedArray()) }
        }

        LaunchedEffect(Unit) {
            if (SdkVersion.isSupported()) {
                l.d(requireActivity().window)
            }

            // The original value is cast without a null check, so any bundle posted under this key
            // must carry it.
            setFragmentResultListener("change_exercise_result") { _, bundle ->
                val originalValue =
                    bundle.getSerializable("change_exercise_original_value") as ExerciseToChange
                val resultValue = bundle.getSerializable(
                    "change_exercise_result_value"
                ) as? ExerciseToChange

                // The swap happens only when a result came back with a different id; for example,
                // original id 5 and result id 5 changes nothing.
                if (resultValue != null && originalValue.exercise.id != resultValue.exercise.id) {
                    exercisesViewModel.changeExercise(originalValue, resultValue)
                }
            }

            // collect suspends for as long as this effect runs, so the result listener has to be
            // registered before it.
            viewModel.uiEffect.collect { effect ->
                when (effect) {
                    is PrePostTrainingUiEffect.OpenExerciseDetails -> {
                        saveCompletedExercises(uiState?.exercises ?: emptyList())

                        findNavController().navigateTo(
                            R.id.action_workout_preview_b_to_exercise_details_b,
                            ExerciseDetailsFragment.createArgs(
                                exercise = effect.exercise,
                                gender = args.gender,
                                usePreviewImage = args.usePreviewImage,
                                workoutNotAvailable = args.workoutNotAvailable,
                                sourceOfOpen = SourceOfOpen.PLAYER_EXERCISE
                            )
                        )
                    }

                    is PrePostTrainingUiEffect.OpenChangeExercise -> {
                        saveCompletedExercises(uiState?.exercises ?: emptyList())

                        findNavController().navigateTo(
                            R.id.action_workout_preview_b_to_change_exercise_b,
                            ChangeExerciseFragment.createArgs(
                                exerciseToChange = ExerciseToChange(
                                    exercise = effect.exercise,
                                    gymExerciseId = args.blockId
                                ),
                                possibleTargetAreas = viewModel.alternativeExercises?.get(
                                    effect.exercise.targetArea
                                ) ?: emptyList(),
                                gender = args.gender,
                                workoutNotAvailable = args.workoutNotAvailable,
                                usePreviewImage = args.usePreviewImage,
                                sourceOfOpen = SourceOfOpen.PLAYER_EXERCISE
                            )
                        )
                    }

                    // Closing and finishing the block are handled the same way: save progress,
                    // then pop.
                    PrePostTrainingUiEffect.CloseScreen, is PrePostTrainingUiEffect.OnFinishBlock -> {
                        saveCompletedExercises(uiState?.exercises ?: emptyList())
                        findNavController().popBackStack()
                    }

                    else -> Unit
                }
            }
        }

        LaunchedEffect(Unit) {
            // Emissions with an empty block list, or with no block matching args.blockId, are
            // ignored, so the Loader stays on screen until a matching block arrives.
            exercisesViewModel.blocksWithCompletedExercises.collect { (blocks, completedExercisesIds) ->
                if (blocks.isNotEmpty()) {
                    val block = blocks.firstOrNull { it.id == args.blockId }

                    if (block != null) {
                        viewModel.prepareUiState(block, completedExercisesIds)
                    }
                }
            }
        }

        val uiStateValue = uiState

        // A null state means prepareUiState has not run yet.
        if (uiStateValue == null) Loader()
        else {
            PrePostTrainingContent(
                showTimeTicker = isTimerTickerVisible,
                exercisePreviewView = null,
                exercisePlaybackView = ExercisePlayback(
                    context = context,
                    playerWrapper = videoPlayerWrapper,
                    lifecycle = lifecycle
                ),
                blockType = args.blockType,
                uiState = uiStateValue,
                onEvent = viewModel::onEvent,
                videoPlayerWrapper
            )
        }
    }

    /**
     * Only ids of exercises marked completed are kept, and the set merges duplicates; an empty
     * list saves an empty set.
     */
    private fun saveCompletedExercises(exerciseList: List<PrePostTrainingExerciseState>) {
        val completedExercisesId = exerciseList
            .filter { it.isCompleted }
            .map { it.exercise.id }
            .toSet()

        exercisesViewModel.saveCompletedExercises(completedExercisesId)
    }

    companion object
}
