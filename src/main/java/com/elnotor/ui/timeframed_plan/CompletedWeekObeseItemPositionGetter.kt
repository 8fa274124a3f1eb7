/*
 * Acts as a position getter that returns the fixed value captured at construction.
 */
package com.elnotor.ui.timeframed_plan

private class CompletedWeekObeseItemPositionGetter(
    private val value: Float
) : () -> Float {

    override fun invoke() = value
}
