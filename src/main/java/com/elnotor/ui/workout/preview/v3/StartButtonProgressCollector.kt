/*
 * Writes each emitted Int onto the start button as a percentage label, with -1 restoring the
 * normal start-workout text.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.databinding.FragmentWorkoutPreviewV3Binding
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class StartButtonProgressCollector(private val fragment: WorkoutPreviewFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        coroutineContext.ensureActive()
        // Example: 42 shows "42%" and -1 shows the start-workout string, while another negative
        // such as -5 still shows "-5%".
        val previewText = "$value%"
        (fragment.viewBinding as FragmentWorkoutPreviewV3Binding).btnStart.text = if (value != -1) previewText else fragment.getString(elnotor.workout.home.gym.abs.loseweight.R.string.workout_start_workout)
    }
}
