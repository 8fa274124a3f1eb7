/*
 * Animates the toolbar's plan progress bar to each emitted value over one second with a
 * decelerating curve. The value is read as a fraction and scaled to the bar's integer progress
 * before the animation starts.
 */
package com.elnotor.ui.plan

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

class ProgressBarAnimationCollector(private val fragment: PlanFragment) : FlowCollector<Number> {

    override suspend fun emit(percent: Number) {
        currentCoroutineContext().ensureActive()
        val progress = percent.toFloat()
        val pbPlanProgress = fragment.binding.toolbarContent.pbPlanProgress
        // Given one target value, ObjectAnimator reads the start from the current progress; a
        // value of 0.42 animates to 42.
        val progressAnimator = ObjectAnimator.ofInt(pbPlanProgress, "progress", (progress * 100).roundToInt()).setDuration(1000L)
        progressAnimator.interpolator = DecelerateInterpolator()
        progressAnimator.start()
    }
}
