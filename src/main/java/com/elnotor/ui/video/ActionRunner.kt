/*
 * Wraps a lambda as a function object whose invoke simply runs it.
 */
package com.elnotor.ui.video

internal class ActionRunner(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
