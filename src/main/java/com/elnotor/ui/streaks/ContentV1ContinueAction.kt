/*
 * Forwards a continue tap to the handler as UiEvent.OnContinueClicked and keeps no state of its
 * own.
 */
package com.elnotor.ui.streaks

import kotlin.jvm.internal.Lambda

internal class ContentV1ContinueAction(
    private val onEvent: (UiEvent) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onEvent.invoke(UiEvent.OnContinueClicked)
    }
}
