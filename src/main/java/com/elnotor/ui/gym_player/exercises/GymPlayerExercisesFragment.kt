/*
 * Shows the exercise list for a gym workout in progress, with a running chronometer, and turns the
 * view model's state and one-off effects into view updates and navigation. User input is forwarded
 * to the view model: list clicks, the finish button, the toolbar's navigation button and back
 * presses. The view model answers through uiEffectsFlow, which tells the fragment which screen to
 * open or sheet to show. The view-model flows are collected only while the view is at least
 * STARTED, and they are cancelled with the view's lifecycle scope. The exit-alert bottom sheet
 * runs as a child fragment and reports the chosen action through a result listener registered in
 * onCreate.
 */
package com.elnotor.ui.gym_player.exercises

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentGymPlayerExercisesBinding
import com.elnotor.ui.debug_mode.DebugModeViewModel
import com.elnotor.ui.gym_player.pre_post_training.ArgPrePostTraining
import com.elnotor.ui.gym_player.training.ArgTraining
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.workout.abandon_reasons.AbandonReasonsFragment
import com.elnotor.ui.workout.builder.enums.WorkoutSource
import com.elnotor.ui.workout.complete.WorkoutSummaryOldFragment
import com.elnotor.ui.workout.complete.feedback.WorkoutFeedbackFragment
import com.elnotor.ui.workout.complete.v2.WorkoutSummaryFragment
import com.elnotor.ui.workout.preview.adapter.CycleExercisesAdapter
import com.elnotor.ui.workout.preview.adapter.ExercisesClickAction
import com.elnotor.ui.workout.preview.adapter.SpacingItemDecoration
import com.elnotor.util.extention.navigateSafe
import com.elnotor.util.extention.onBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import elnotor.workout.home.gym.abs.loseweight.R
import kotlin.math.roundToInt
import tech.torravel.fitapps_core_android.extention.getColorCompat
import tech.torravel.fitapps_core_android.extention.setMargins
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment

@AndroidEntryPoint
class GymPlayerExercisesFragment :
    Hilt_GymPlayerExercisesFragment<FragmentGymPlayerExercisesBinding>() {

    companion object

    /**
     * Scoped to the gym_player_graph navigation graph, so the destinations inside that graph share
     * one instance while the graph stays on the back stack.
     */
    private val viewModel: GymPlayerExercisesViewModel by hiltNavGraphViewModels(
        R.id.gym_player_graph
    )

    private val debugModeViewModel: DebugModeViewModel by activityViewModels()

    /**
     * Created once per fragment instance and reused across view recreations; item and block-toggle
     * clicks come back through handleClick.
     */
    private val exercisesAdapter = CycleExercisesAdapter(::handleClick, true)

    /**
     * With no parent, the binding inflates without layout params; otherwise the container supplies
     * layout params but attachment is left to the fragment system, hence false.
     */
    override fun getViewBinding(container: ViewGroup?): ViewBinding {
        return if (container == null) {
            FragmentGymPlayerExercisesBinding.inflate(layoutInflater)
        } else {
            FragmentGymPlayerExercisesBinding.inflate(layoutInflater, container, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate with the fragment as lifecycle owner, so a result sent by the
        // child sheet is delivered once this fragment is at least STARTED; the request key must
        // match the one the sheet uses.
        childFragmentManager.setFragmentResultListener(
            "ExitAlertBottomSheetRequestKey",
            this,
            ::onExitAlertResult
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The base comes from the shared view model, so elapsed time continues across view
        // recreation and screen changes instead of restarting at zero.
        binding.chronometer.base = viewModel.timerBase
        binding.chronometer.start()
        binding.rvExercises.adapter = exercisesAdapter
        // The RecyclerView is new for each view, so adding the decoration here does not stack
        // duplicates.
        binding.rvExercises.addItemDecoration(SpacingItemDecoration())

        binding.btnFinishWorkout.setOnClickListener {
            viewModel.onFinishClicked()
        }

        // flowWithLifecycle pauses collection below STARTED and resumes it on return, and launchIn
        // ties the job to the view's lifetime. ensureActive skips the block if the job was
        // cancelled before it ran. Each value emitted here becomes the toolbar title.
        viewModel.workoutTrainingArgs
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { title ->
                currentCoroutineContext().ensureActive()
                binding.collapsingToolbar.title = title
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A system back press follows the same view-model path as other close requests rather than
        // popping the back stack directly.
        onBackPressedCallback(viewModel::onCloseScreenIntent)

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onExitClicked()
        }

        viewModel.timerTickerVisible
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { isError ->
                currentCoroutineContext().ensureActive()
                // true shows the timer drawable in red; false leaves it transparent.
                val tint = if (isError) R.color.red_variant else R.color.amp_transparent
                TextViewCompat.setCompoundDrawableTintList(
                    binding.chronometer,
                    ColorStateList.valueOf(getColorCompat(tint))
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // submitList diffs against the previous list, so only changed rows rebind.
        viewModel.listItems
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { items ->
                currentCoroutineContext().ensureActive()
                exercisesAdapter.submitList(items)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Collection pauses below STARTED, so no navigation is triggered while the screen is not
        // visible.
        viewModel.uiEffectsFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { uiEffect ->
                currentCoroutineContext().ensureActive()
                when (uiEffect) {
                    is UiEffect.OpenMainExercise -> {
                        // The next exercise is the entry after the current one in its block.
                        // Example: with [A, B, C], B gives index 2, so C is next; C gives index 3,
                        // so getOrNull yields null.
                        val exercises = uiEffect.workoutBlock.exercises
                        val bundle = bundleOf(
                            "arg_training_set" to ArgTraining(
                                uiEffect.exercise,
                                exercises.getOrNull(exercises.indexOf(uiEffect.exercise) + 1),
                                uiEffect.roundsData,
                                viewModel.timerBase,
                                uiEffect.workoutArgs.workoutId,
                                uiEffect.workoutArgs.name,
                                uiEffect.workoutArgs.workoutType,
                                uiEffect.workoutBlock.id,
                                uiEffect.isBlockCompleted
                            )
                        )
                        // The workout source travels alongside the training argument under its own
                        // key, so the training screen can read where the workout was started.
                        bundle.putSerializable("workout_source_key", viewModel.workoutStartedFrom)
                        findNavController().navigateSafe(R.id.action_exercises_to_training, bundle)
                    }
                    is UiEffect.OpenPrePostExercises -> {
                        val bundle = bundleOf(
                            "arg_pre_post_training" to ArgPrePostTraining(
                                uiEffect.completedExercises,
                                uiEffect.workoutBlock.id,
                                uiEffect.workoutBlock.type,
                                uiEffect.workoutArgs.workoutId,
                                uiEffect.workoutArgs.workoutType,
                                uiEffect.workoutArgs.name,
                                viewModel.timerBase
                            )
                        )
                        bundle.putSerializable("workout_source_key", viewModel.workoutStartedFrom)
                        findNavController().navigateSafe(R.id.action_exercises_to_pre_post_training, bundle)
                    }
                    is UiEffect.OpenFeedbackScreen -> {
                        // The feedback screen receives the elapsed time, completed rounds and
                        // calories read from the view model at the moment the effect is handled,
                        // together with the effect's summary data.
                        findNavController().navigateSafe(
                            R.id.action_gym_player_to_workout_feedback,
                            WorkoutFeedbackFragment.createArgs(
                                uiEffect.workoutArgs.workoutId,
                                viewModel.getElapsedTime(),
                                viewModel.getCompletedRoundsCount(),
                                viewModel.exercisesCalories.value,
                                viewModel.workoutStartedFrom,
                                uiEffect.summaryItems,
                                uiEffect.shouldSkipLevelUpdate,
                                uiEffect.isFirstWorkout,
                                uiEffect.workoutArgs.name,
                                uiEffect.workoutArgs.workoutType
                            )
                        )
                    }
                    is UiEffect.OpenSummaryOldScreen -> {
                        // The older summary screen gets fewer arguments, and its fifth flag is
                        // always false here.
                        findNavController().navigateSafe(
                            R.id.action_gym_player_to_workout_summary_old,
                            WorkoutSummaryOldFragment.createArgs(
                                uiEffect.workoutArgs.workoutId,
                                viewModel.getElapsedTime(),
                                viewModel.getCompletedRoundsCount(),
                                viewModel.exercisesCalories.value,
                                false,
                                viewModel.workoutStartedFrom
                            )
                        )
                    }
                    is UiEffect.OpenSummaryScreen -> {
                        // Note that the argument order differs from the feedback screen: rounds
                        // and calories come before elapsed time.
                        findNavController().navigateSafe(
                            R.id.action_global_to_workout_summary,
                            WorkoutSummaryFragment.createArgs(
                                uiEffect.workoutArgs.workoutId,
                                viewModel.getCompletedRoundsCount(),
                                viewModel.exercisesCalories.value,
                                viewModel.getElapsedTime(),
                                viewModel.workoutStartedFrom,
                                uiEffect.summaryItems,
                                false,
                                uiEffect.isFirstWorkout
                            )
                        )
                    }
                    is UiEffect.OpenAbandonReasonsScreen -> {
                        // Completion is sent as a whole percentage. Example: 3 of 8 exercises
                        // gives 3/8 = 0.375, times 100 = 37.5, rounded to 38. Builder workouts are
                        // labelled "Workout Creator", and every other source is labelled
                        // "daily_plan".
                        findNavController().navigateSafe(
                            R.id.action_gym_player_to_abandon_reasons,
                            AbandonReasonsFragment.createArgs(
                                uiEffect.workoutArgs.workoutId,
                                uiEffect.workoutName,
                                when (uiEffect.workoutArgs.source) {
                                    WorkoutSource.BUILDER -> "Workout Creator"
                                    else -> "daily_plan"
                                },
                                ((uiEffect.exercisesCompleted.toFloat() / uiEffect.exercisesTotal) * 100).roundToInt(),
                                uiEffect.workoutArgs.workoutType
                            )
                        )
                    }
                    // Opens the main activity from the intent MainActivity builds; nothing in this
                    // branch finishes the current activity.
                    UiEffect.ExitToHome -> {
                        startActivity(MainActivity.newIntent(requireContext()))
                    }
                    is UiEffect.ShowExitAlert -> {
                        // The exit type is passed as the sheet's argument. Showing the sheet on
                        // childFragmentManager is what routes its result to the listener set up in
                        // onCreate.
                        val sheet = ExitAlertBottomSheet()
                        sheet.arguments = bundleOf("ExitAlertType" to uiEffect.type)
                        sheet.show(childFragmentManager, "ExitAlertBottomSheet")
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.shouldShowProgress
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { isVisible ->
                currentCoroutineContext().ensureActive()
                // Shows or hides the progress overlay on top of the content.
                binding.progressOverlay.isVisible = isVisible
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.mainBlockCompleted
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { shouldShowButton ->
                currentCoroutineContext().ensureActive()
                // The finish button appears only once the main block is completed.
                binding.btnFinishWorkout.isVisible = shouldShowButton
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.trackScreenLoad()
    }

    private fun subscribeToDebugMode(debugModeEnabled: Flow<Boolean>) {
        debugModeEnabled
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { isEnabled ->
                currentCoroutineContext().ensureActive()
                binding.btnSkipWorkoutDebug.isVisible = isEnabled
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Row clicks open an exercise through the view model, and header toggles expand or collapse
     * the given block type.
     */
    private fun handleClick(action: ExercisesClickAction) {
        when (action) {
            is ExercisesClickAction.ItemClicked -> {
                viewModel.onExerciseClicked(action.item)
            }

            is ExercisesClickAction.ToggleBlockExpandedState -> {
                viewModel.toggleBlockExpandedState(action.blockType)
            }
        }
    }

    /**
     * The top inset pads the toolbar and offsets the collapsing-toolbar stub, and the bottom inset
     * pads the finish-button container. The list's bottom padding then follows mainBlockCompleted.
     * Example: with a 16 px space_16, a 48 px button height and b = 24, the padding is 24 + 32 +
     * 48 = 104 once the main block is completed, and 24 + 16 = 40 before.
     */
    override fun applyWindowInsets(l: Int, t: Int, r: Int, b: Int) {
        val offset8 = resources.getDimension(R.dimen.space_16).toInt()
        val buttonHeight = resources.getDimension(R.dimen.common_btn_height).toInt()

        binding.toolbar.updatePadding(top = t)
        binding.collapsingToolbarStub.setMargins(top = t)
        binding.finishBtnContainer.updatePadding(bottom = b)
        viewModel.mainBlockCompleted
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { mainBlockCompleted ->
                currentCoroutineContext().ensureActive()
                // Leave room for the finish button once it becomes visible
                val sideMargin = if (mainBlockCompleted) offset8 * 2 + buttonHeight else offset8
                binding.rvExercises.updatePadding(bottom = b + sideMargin)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Reads the action the sheet stored under its action key, casts it to ExitAlertAction and
     * passes it to the view model; the request key argument is not used.
     */
    private fun onExitAlertResult(key: String, result: Bundle) {
        val action = result.getSerializable("ExitAlertBottomSheetActionKey") as ExitAlertAction
        viewModel.onExitAlertActionSelected(action)
    }
}
