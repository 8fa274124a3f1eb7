/*
 * Ends onboarding creation by calling the fragment's finishCreating when the animation ends.
 */
package com.elnotor.ui.onboarding.creating.b

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class CreatingBAnimatorListener(
    private val fragment: CreatingBFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.finishCreating()
    }
}
