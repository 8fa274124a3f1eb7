/*
 * Calls the fragment's finishCreating when the animation ends, which completes this creation
 * screen.
 */
package com.elnotor.ui.onboarding.creating.c

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class CreatingCAnimatorListener(
    val fragment: CreatingCFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        fragment.finishCreating()
    }
}
