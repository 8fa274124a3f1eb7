/*
 * Forwards a tap as UiEvent.OnOpenAboutStreakClicked, matching what ContentV2AboutAction sends.
 */
package com.elnotor.ui.streaks

import kotlin.jvm.internal.Lambda

internal class ContentV2AboutStreakAction(
    private val onEvent: (UiEvent) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onEvent(UiEvent.OnOpenAboutStreakClicked)
    }
}
