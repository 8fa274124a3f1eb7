/*
 * Function object that returns the value it was built with on every call.
 */
package com.elnotor.ui.extras

internal class ExtrasToolbarHeightProvider(
    private val value: Float
) : () -> Float {
    override fun invoke() = value
}
