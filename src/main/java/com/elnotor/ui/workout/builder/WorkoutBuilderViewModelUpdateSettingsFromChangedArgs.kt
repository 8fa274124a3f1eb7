/*
 * A suspending callback that fetches the view model's build arguments and applies them back to it;
 * when there are none, nothing changes.
 */
package com.elnotor.ui.workout.builder

import com.elnotor.domain.model.workout.BuildWorkoutArgs
import kotlinx.coroutines.CoroutineScope

internal class WorkoutBuilderViewModelUpdateSettingsFromChangedArgs(
    val viewModel: WorkoutBuilderViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val args: BuildWorkoutArgs? = viewModel.getBuildArgs()
        if (args != null) {
            viewModel.applyBuildWorkoutArgs(args)
        }
    }
}
