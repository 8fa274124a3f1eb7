/*
 * Function object that always returns the offset fixed at construction.
 */
package com.elnotor.ui.obese_beginners_plan

internal class CompletedWeekOffsetLambda(
    private val offset: Float,
) : () -> Float {
    override fun invoke(): Float {
        return offset
    }
}
