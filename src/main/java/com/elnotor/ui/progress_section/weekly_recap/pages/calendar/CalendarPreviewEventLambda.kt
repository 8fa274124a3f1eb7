/*
 * Supplies an event handler that does nothing, so the calendar preview can run without reacting to
 * any WeeklyRecapEvent.
 */
package com.elnotor.ui.progress_section.weekly_recap.pages.calendar

import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapEvent

import kotlin.jvm.functions.Function1

object CalendarPreviewEventLambda : Function1<WeeklyRecapEvent, Unit> {
    // Events from the preview are ignored.
    override fun invoke(it: WeeklyRecapEvent) {
    }
}
