/*
 * Returns the offset fixed at construction on every call.
 */
package com.elnotor.ui.timeframed_plan

class CurrentWeekObeseItemConstLambda(
    private val offset: Float
) : () -> Float {
    override fun invoke(): Float {
        return offset
    }
}
