/*
 * Returns the captured Float unchanged on each call, serving as a constant provider.
 */
package com.elnotor.ui.timeframed_plan

private class LoadingObeseItemValueLambda(
    private val value: Float
) : () -> Float {
    override fun invoke() = value
}
