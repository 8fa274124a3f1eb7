/*
 * A callback whose invocation performs no action at all.
 */
package com.elnotor.ui.obese_beginners_plan.components

private class MainWorkoutItemOnClick : () -> Unit {
    override fun invoke() {
    }
}
