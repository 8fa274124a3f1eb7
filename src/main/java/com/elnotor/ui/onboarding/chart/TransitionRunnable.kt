package com.elnotor.ui.onboarding.chart

import android.transition.Transition
import android.transition.TransitionManager
import androidx.core.view.isVisible
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.user.MutableUser

/**
 * Posted on the plan screen's root: starts the prepared [transition] there and, inside it, shows
 * the plan part that fits [user]: the muscle plan for MUSCLE_GAIN, the weight chart for every other
 * goal, and the target weight block only when a target weight is set. Does nothing once the view is
 * gone.
 */
class TransitionRunnable(
    private val fragment: PlanReadyFragment,
    private val transition: Transition,
    private val user: MutableUser,
) : Runnable {

    override fun run() {
        if (fragment.view == null) return
        val binding = fragment.binding
        TransitionManager.beginDelayedTransition(binding.rootLayout, transition)
        val isMuscleGain = user.userGoal == UserGoal.MUSCLE_GAIN
        binding.clMusclePlanContainer.isVisible = isMuscleGain
        binding.clWeightPlanContainer.isVisible = !isMuscleGain
        binding.groupTargetWeight.isVisible = user.targetWeight != null
    }
}
