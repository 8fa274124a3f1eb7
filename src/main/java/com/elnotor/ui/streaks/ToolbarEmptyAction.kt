/*
 * Provides one shared function object whose invoke does nothing, for callers that need a callback
 * but no action.
 */
package com.elnotor.ui.streaks

internal object ToolbarEmptyAction : kotlin.jvm.functions.Function0<kotlin.Unit> {

    // No-op default action
    override fun invoke() {
    }

}
