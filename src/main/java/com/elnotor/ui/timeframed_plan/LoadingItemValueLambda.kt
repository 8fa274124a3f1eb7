/*
 * Returns the captured Float unchanged on every call, acting as a constant provider.
 */
package com.elnotor.ui.timeframed_plan

private class LoadingItemValueLambda(
    private val value: Float
) : () -> Float {
    override fun invoke() = value
}
