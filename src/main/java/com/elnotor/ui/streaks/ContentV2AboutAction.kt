/*
 * Sends UiEvent.OnOpenAboutStreakClicked to the handler, the same event that
 * ContentV2AboutStreakAction emits.
 */
package com.elnotor.ui.streaks

import kotlin.jvm.internal.Lambda

internal class ContentV2AboutAction(
    private val onEvent: (UiEvent) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onEvent(UiEvent.OnOpenAboutStreakClicked)
    }
}
