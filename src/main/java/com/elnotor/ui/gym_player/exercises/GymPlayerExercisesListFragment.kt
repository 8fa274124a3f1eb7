/*
 * Shows the gym player's exercise list, using the GymPlayerViewModel owned by the enclosing
 * GymPlayerFragment, so list items, the timer base and events come from the same state as the
 * player. In onViewCreated it starts the elapsed timer, binds the adapter and buttons, and
 * collects several view model flows while the view is at least STARTED. Adapter clicks go through
 * handleClick to the view model. Navigation comes back through navigationEvents and screenEvents.
 * The adapter is detached from the RecyclerView in onDestroyView.
 */
package com.elnotor.ui.gym_player.exercises

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentGymPlayerExercisesBinding
import com.elnotor.ui.gym_player.GymPlayerFragment
import com.elnotor.ui.gym_player.GymPlayerViewModel
import com.elnotor.ui.gym_player.training.GymPlayerExerciseFragment
import com.elnotor.ui.workout.preview.adapter.CycleExercisesAdapter
import com.elnotor.ui.workout.preview.adapter.ExercisesClickAction
import com.elnotor.ui.workout.preview.adapter.ItemRow
import com.elnotor.ui.workout.preview.adapter.SpacingItemDecoration
import com.elnotor.ui.workout_report.SourceScreen
import com.elnotor.ui.workout_report.report.ReportWorkoutFragment
import com.elnotor.util.extention.findParentOfType
import com.elnotor.util.extention.lazyArgument
import com.elnotor.util.extention.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class GymPlayerExercisesListFragment : Hilt_GymPlayerExercisesListFragment<FragmentGymPlayerExercisesBinding>() {

    /**
     * Int key of the exercise the player had open when this list was shown. It is read lazily from
     * the arguments and compared with each OpenPlayer effect's key.
     */
    private val playerArgs by lazyArgument<Int>(ARG_CURRENT_PLAYER_ARGS)
    /**
     * The owner is found by walking up to the GymPlayerFragment. The !! throws if this fragment is
     * hosted anywhere else, so it must only appear inside that parent.
     */
    internal val viewModel: GymPlayerViewModel by viewModels(
        ownerProducer = { findParentOfType(GymPlayerFragment::class.java)!! }
    )

    /**
     * With a container, the layout is inflated against it with attachToParent false, so it gets
     * the container's layout params but the fragment manager still does the attaching.
     */
    override fun inflateBinding(container: ViewGroup?): ViewBinding =
        if (container == null) {
            FragmentGymPlayerExercisesBinding.inflate(layoutInflater)
        } else {
            FragmentGymPlayerExercisesBinding.inflate(layoutInflater, container, false)
        }

    /**
     * Built with the fragment, not the view, so it outlives each view. That is why onDestroyView
     * clears it from the RecyclerView.
     */
    private val exercisesAdapter = CycleExercisesAdapter(
        clickListener = ::handleClick,
        showExerciseDetails = true
    )

    private fun handleClick(action: ExercisesClickAction) {
        // Any other click action is ignored.
        when {
            action is ExercisesClickAction.ItemClicked -> viewModel.onExerciseClicked(action.item)
            action is ExercisesClickAction.ToggleBlockExpandedState -> {
                // A block type missing from the map counts as collapsed, so its first toggle
                // stores true. A new map is returned because returning the same mutated instance
                // would compare equal and the state flow would not emit.
                viewModel.blockCompletion.update { isExpandedMap ->
                    val isExpanded = isExpandedMap.getOrDefault(action.blockType, false)
                    isExpandedMap.toMutableMap().apply {
                        put(action.blockType, !isExpanded)
                    }
                }
            }
        }
    }

    /**
     * The toolbar takes the top inset. The list takes the bottom inset plus space_16, so its last
     * item stays clear of the system bar.
     */
    override fun applyInsets(left: Int, top: Int, right: Int, bottom: Int) {
        val spacing = resources.getDimension(R.dimen.space_16).toInt()
        binding.toolbar.updatePadding(top = top)
        binding.rvExercises.updatePadding(bottom = bottom + spacing)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            ViewCompat.setElevation(this, 10f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setElevation(requireView(), 10f)
        // The base is read once from timerBase. Later changes to it are not applied here.
        binding.timer.base = viewModel.timerBase
        binding.timer.start()

        binding.rvExercises.adapter = exercisesAdapter
        binding.rvExercises.addItemDecoration(SpacingItemDecoration())
        binding.reportButton.setOnClickListener { viewModel.onReportClicked() }

        viewModel.workoutNameFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state -> binding.toolbarTitle.text = state?.uppercase() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.toolbar.setNavigationOnClickListener { viewModel.onReturnActiveExercisePlayerIntent() }

        // Only ItemRow entries reach the adapter. Any other item type in listItems is dropped.
        viewModel.listItems
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { items ->
                exercisesAdapter.submitList(items.filterIsInstance<ItemRow>())
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.navigationEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { effect ->
                when (effect) {
                    is ExercisesListUiEffect.OpenPlayer -> {
                        // Open the chosen exercise, or just go back if it is the one already playing
                        if (effect.args.key != playerArgs) {
                            val args = GymPlayerExerciseFragment.createArgs(effect.args)
                            // If navigateSafely reports false, the fragment pops back instead, so
                            // the user still leaves the list.
                            if (!findNavController().navigateSafely(
                                    R.id.action_list_to_gym_player_exercise,
                                    args
                                )
                            ) {
                                findNavController().popBackStack()
                            }
                        } else {
                            findNavController().popBackStack()
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.shouldShowProgress
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { shouldShowProgress ->
                binding.progressOverlay.isVisible = shouldShowProgress
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each event is destructured into args, summary and source, and opens the report screen
        // marked as coming from the exercise list.
        viewModel.screenEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { (args, summary, source) ->
                findNavController().navigateSafely(
                    R.id.action_to_report_workout,
                    ReportWorkoutFragment.createArguments(args, summary, source, SourceScreen.ExerciseList)
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Runs on each view creation, so a recreated view is tracked again.
        viewModel.trackListScreenLoad()
    }

    override fun onDestroyView() {
        // Clearing the adapter keeps the longer-lived adapter from holding on to the destroyed
        // RecyclerView.
        binding.rvExercises.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The key under which playerArgs is read from the fragment arguments.
         */
        internal const val ARG_CURRENT_PLAYER_ARGS = "arg_current_player_args_key"
    }
}
