/*
 * Renders the workout preview each time an equipment list arrives. It reveals the stats, exercise
 * list, enabled start button, title and description, hides the loading shimmer, and then fills the
 * equipment container. The container ends up in one of four states: empty, a "none selected" view,
 * an "add equipment" button, or the list built by WorkoutPreviewFragment.setupEquipListView. Which
 * one depends on the view-model checks, the workout args and the user's stored equipment selection
 * for the workout method.
 */
package com.elnotor.ui.workout.preview

import android.view.View
import com.elnotor.databinding.FragmentWorkoutPreviewV3Binding
import com.elnotor.databinding.ViewPreviewEquipAddBinding
import com.elnotor.databinding.ViewPreviewEquipNoneBinding
import com.elnotor.domain.model.enums.WorkoutTypeData
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import elnotor.workout.home.gym.abs.loseweight.R

class EquipCollector(private val fragment: WorkoutPreviewFragment) : FlowCollector<List<WorkoutEquipmentUi>> {

    override suspend fun emit(value: List<WorkoutEquipmentUi>) {
        // Throws CancellationException if the collecting coroutine was cancelled, so a late
        // emission does not touch the fragment's views.
        currentCoroutineContext().ensureActive()
        val equips = value
            fragment.binding.workoutStats.root.visibility = View.VISIBLE
            fragment.binding.recyclerView.visibility = View.VISIBLE
            fragment.binding.btnStart.apply {
                isEnabled = true
                text = fragment.getString(R.string.workout_start_workout)
            }
            fragment.binding.tvTitle.text = fragment.viewModel.getWorkoutTitle()
            // A null or empty description sets the subtitle to GONE, so it takes no space instead
            // of leaving a blank line.
            val description = fragment.descriptionLazy.value
            fragment.binding.tvSubTitle.apply {
                text = description
                visibility = if (!description.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            fragment.binding.flEquipContainer.visibility = View.VISIBLE

            // Stop the loading placeholders once real content is shown
            (fragment.viewBinding as FragmentWorkoutPreviewV3Binding).containerShimmer.apply {
                // Only a shimmer that is still visible is stopped and hidden, so later emissions
                // skip this block.
                if (root.visibility == View.VISIBLE) {
                    shimmerWorkoutInfo.stopShimmer()
                    shimmerExBlock1.rootView.stopShimmer()
                    shimmerExBlock2.rootView.stopShimmer()
                    root.visibility = View.GONE
                }
            }
            // These early returns come after the content is shown and the shimmer is hidden, so
            // the preview stays usable with an empty equipment section.
            if (!fragment.viewModel.isUpdatedPreviewV4Interactor.invoke()) {
                fragment.binding.flEquipContainer.removeAllViews()
                return
            }

            // Morning routines and workouts with equipment disabled get no equipment section at
            // all.
            if (fragment.viewModel.args.workout.type == WorkoutTypeData.MORNING_ROUTINE || !fragment.viewModel.args.workout.equipmentEnabled) {
                fragment.binding.flEquipContainer.removeAllViews()
                return
            }

            // Equipment fixed in the args takes priority; the emitted list is used only when it is
            // null.
            val workoutEquipment = fragment.viewModel.args.workout.equipment ?: fragment.viewModel.getWorkoutEquip(equips)
            // first() suspends until the repository emits the selection for this workout method,
            // then uses only that one value.
            val selectedEquip = fragment.viewModel.getEquipsSelectedPerMethodInteractor.repository.invoke(fragment.viewModel.args.workout.method).first()
        (fragment.viewBinding as? FragmentWorkoutPreviewV3Binding)?.apply {
            // No workout equipment but a stored selection shows the "none" view; with no selection
            // either, the next branch shows an add button instead.
            if (workoutEquipment.isEmpty() && selectedEquip.isNotEmpty()) {
                flEquipContainer.removeAllViews()
                    // Both placeholder views are inflated only for workouts without an id;
                    // otherwise the container is just left empty.
                    if (fragment.viewModel.args.workoutData.getWorkoutId() == null) {
                        val equipNoneLayout =
                            ViewPreviewEquipNoneBinding.inflate(fragment.layoutInflater, flEquipContainer, true)
                        equipNoneLayout.tvChange.setOnClickListener(
                            WorkoutPreviewClickListener(
                                fragment,
                                5
                            )
                        )
                        indentAboveEquips.visibility = View.VISIBLE
                        // When the args fix the equipment, the change link is hidden.
                        if (fragment.viewModel.args.workout.equipment != null) {
                            equipNoneLayout.tvChange.visibility = View.GONE
                        }
                    }
            } else if (workoutEquipment.isEmpty()) {
                    flEquipContainer.removeAllViews()
                    if (fragment.viewModel.args.workoutData.getWorkoutId() == null) {
                        val addEquipButton = ViewPreviewEquipAddBinding.inflate(
                            fragment.layoutInflater,
                            flEquipContainer,
                            true
                        )
                        addEquipButton.addButton.setOnClickListener(
                            WorkoutPreviewClickListener(fragment, 2))
                        indentAboveEquips.visibility = View.VISIBLE
                    }
            } else {
                // The third argument is false only when the workout has no id and no equipment in
                // the args: null id and null equipment give !(true && true) = false, and any
                // non-null id gives true.
                WorkoutPreviewFragment.setupEquipListView(
                    fragment,
                    workoutEquipment,
                    !(fragment.viewModel.args.workoutData.getWorkoutId() == null && fragment.viewModel.args.workout.equipment == null)
                )
            }
        }
    }
}
