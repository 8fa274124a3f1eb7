/*
 * Wraps an action so that invoking this object simply runs it.
 */
package com.elnotor.ui.warm_welcome

internal class ToolBarContentActionLambda(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
