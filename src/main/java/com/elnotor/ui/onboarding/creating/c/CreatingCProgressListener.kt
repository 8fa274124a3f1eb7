/*
 * Shows a question dialog at a set progress point while the creating animation runs. Each frame
 * checks the head of fragment.questions against the animator's progress. When the threshold is
 * passed, the Lottie view is paused and the dialog is shown. Both answers resume the animation and
 * remove that question from the queue.
 */
package com.elnotor.ui.onboarding.creating.c

import android.animation.ValueAnimator
import com.elnotor.databinding.FragmentObCreatingBBinding
import com.elnotor.util.DialogUtils

class CreatingCProgressListener(
    private val fragment: CreatingCFragment
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val question = fragment.questions.firstOrNull() ?: return

        // randomPercent is on a 0–100 scale. A value of 75 fires on the first frame after three
        // quarters of the animation.
        if (question.randomPercent < animator.animatedFraction * 100) {
            (fragment.viewBinding!! as FragmentObCreatingBBinding).lottieView.pauseAnimation()
            // Closes a dialog from an earlier question before the new dialog replaces the stored
            // reference.
            fragment.questionDialog?.cancel()
            DialogUtils.createQuestionDialog(
                fragment.requireContext(),
                question.text,
                question.icon,
                {
                    (fragment.viewBinding!! as FragmentObCreatingBBinding).lottieView.resumeAnimation()
                    fragment.questions.removeFirst()
                },
                {
                    (fragment.viewBinding!! as FragmentObCreatingBBinding).lottieView.resumeAnimation()
                    fragment.questions.removeFirst()
                }
            ).apply {
                // The dialog can't be dismissed without an answer, so the head of the queue always
                // gets removed by a button.
                setCancelable(false)
                fragment.questionDialog = this
                show()
            }
        }
    }
}
