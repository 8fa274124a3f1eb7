/*
 * Collects a flow of (started flag, title) pairs and writes each one into the fragment's exercise
 * title view, cancelling the work if the collecting coroutine is no longer active.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import elnotor.workout.home.gym.abs.loseweight.R

class WorkoutVideoPlayerPairLauncher(
    val flow: Flow<Pair<Boolean, String>>,
    val takeFirstOnly: Boolean,
    val fragment: WorkoutVideoPlayerFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first emitted value is handled when takeFirstOnly is set
        val source = if (takeFirstOnly) flow.take(1) else flow
        source.collect { pair ->
            currentCoroutineContext().ensureActive()
            val (isExerciseStarted, title) = pair
            val binding = fragment.binding
            // For (true, "Squats") the title is passed as the argument of the R.string.now format,
            // while for (false, "Squats") it is shown unchanged.
            val text = if (isExerciseStarted) fragment.getString(R.string.now, title) else title
            binding.tvExerciseTitle.text = text
        }
    }
}
