/*
 * Wraps the event callback as a no-argument action that sends OnCloseButtonClicked when invoked.
 */
package com.elnotor.ui.progress_section.weekly_recap

import kotlin.jvm.internal.Lambda

internal class CloseButtonClickAction(
    private val onEvent: (WeeklyRecapEvent) -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onEvent.invoke(WeeklyRecapEvent.OnCloseButtonClicked)
    }
}
