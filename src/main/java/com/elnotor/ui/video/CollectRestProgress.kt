/*
 * Animates the rest progress view's horizontal scale to each Float from the flow, or only to the
 * first one when takeFirst is true. A value that arrives while there is no current exercise, or
 * while it is not a rest, is dropped rather than queued.
 */
package com.elnotor.ui.video

import android.view.animation.LinearInterpolator
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

public suspend fun collectRestProgress(flow: Flow<Float>, takeFirst: Boolean, fragment: WorkoutVideoPlayerFragment) {
    val flowToCollect: Flow<Float> = if (takeFirst) {
        flow.take(1)
    } else {
        flow
    }
    flowToCollect.collect(object : FlowCollector<Float> {
        override suspend fun emit(value: Float) {
            currentCoroutineContext().ensureActive()
            val exercise = fragment.viewModel.getCurrentExercise()
            if (exercise != null && exercise.isRest()) {
                // A value of 0.5 scales the view to half its width at a steady rate over one
                // second.
                val animator = fragment.binding.viewRestProgress.animate().scaleX(value).setDuration(1000L)
                animator.interpolator = LinearInterpolator()
                animator.start()
            }
        }
    })
}
