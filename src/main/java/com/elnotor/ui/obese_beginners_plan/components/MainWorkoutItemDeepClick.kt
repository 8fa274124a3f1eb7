/*
 * A no-argument callback whose invoke does nothing when called.
 */
package com.elnotor.ui.obese_beginners_plan.components

private class MainWorkoutItemDeepClick : () -> Unit {
    override fun invoke() {
    }
}
