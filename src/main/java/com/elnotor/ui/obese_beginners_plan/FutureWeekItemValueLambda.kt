/*
 * Provider that always returns the Float given at construction.
 */
package com.elnotor.ui.obese_beginners_plan

internal class FutureWeekItemValueLambda(private val value: Float) : Function0<Float> {
    override fun invoke(): Float {
        return value
    }
}
