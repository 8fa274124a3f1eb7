/*
 * Turns a close tap into UiEvent.OnCloseScreenIntent and hands it to the captured event handler.
 */
package com.elnotor.ui.streaks

import kotlin.jvm.internal.Lambda

internal class ContentV1CloseAction(
    private val onEvent: (UiEvent) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onEvent(UiEvent.OnCloseScreenIntent)
    }
}
