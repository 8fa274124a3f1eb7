/*
 * Maps each incoming Boolean to the value sent downstream by reading the view model's arguments
 * and remote config again on every emission, so nothing is cached between values.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewViewModel
import com.elnotor.data.remote_config.isFeatureEnabled
import com.elnotor.data.remote_config.model.FeatureFlag
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.ui.workout.builder.enums.WorkoutSource
import kotlinx.coroutines.flow.FlowCollector

class ChangeWorkoutTipFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: WorkoutPreviewViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // When the flag is set, only gym strength workouts may still show the tip
        val emitValue = if (!value || viewModel.args.workout.workoutType == WorkoutTypeData.STRENGTH_GYM) {
            // True needs the CHANGE_WORKOUT remote flag, a MAIN source, and null challenge and
            // workout ids; for example, a false input with the flag on, MAIN and both ids null
            // emits true.
            isFeatureEnabled(
                viewModel.isChangeWorkoutEnabledInteractor.featureFlagsRemoteConfig,
                FeatureFlag.CHANGE_WORKOUT
            ) &&
                    viewModel.args.params.workoutSource == WorkoutSource.MAIN &&
                    viewModel.args.params.challengeId == null &&
                    viewModel.args.params.workoutId == null
        } else {
            // A true input for any workout type other than STRENGTH_GYM always ends here.
            false
        }
        downstream.emit(emitValue)
    }
}
