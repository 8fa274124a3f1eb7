package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.databinding.FragmentWorkoutPreviewV3Binding
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class StartButtonProgressCollector(private val fragment: WorkoutPreviewFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        coroutineContext.ensureActive()
        val it = value
        // -1 shows the start label; any other value shows as a percent, e.g. 42 becomes "42%".
        val previewText = "$it%"
        (fragment.viewBinding as FragmentWorkoutPreviewV3Binding).btnStart.text = if (it != -1) previewText else fragment.getString(elnotor.workout.home.gym.abs.loseweight.R.string.workout_start_workout)
    }
}
