/*
 * Hosts the workout builder Compose screen, sized to fill the whole screen inside MbTheme, and
 * builds the argument Bundle that callers pass when opening it.
 */
package com.elnotor.ui.workout.builder

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkoutBuilderFragment : Hilt_WorkoutBuilderFragment() {

    @Composable
    override fun ScreenContent() {
        MbTheme {
            WorkoutBuilderScreen(modifier = Modifier.fillMaxSize())
        }
    }
    companion object {
        /**
         * Stores the source and both argument objects under fixed keys, so whatever reads them
         * must use the same three key strings; each value must be a type a Bundle can hold.
         */
        fun newArguments(
            source: WorkoutBuilderSource,
            detailArgs: WorkoutDetailsArgs, buildArgs: BuildWorkoutArgs
        ): Bundle = bundleOf(
            "arg_change_workout_source" to source,
            "arg_workout_details" to detailArgs,
            "arg_build_workout" to buildArgs
        )
    }
}
