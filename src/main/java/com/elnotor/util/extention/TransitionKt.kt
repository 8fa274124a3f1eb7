package com.elnotor.util.extention

import android.transition.Transition
import android.transition.TransitionSet

/**
 * Adds [transition] as a child of this set; the child keeps its own duration, delay and
 * interpolator.
 */
fun TransitionSet.addChildTransition(transition: Transition): TransitionSet = addTransition(transition)

fun TransitionSet.addTransitionTo(transition: Transition): TransitionSet = addTransition(transition)
