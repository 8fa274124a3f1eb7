package com.elnotor.ui.progress_section.weekly_recap.pages.calendar

import com.elnotor.ui.base.compose.calendar.CalendarDay

import kotlin.jvm.functions.Function1

/**
 * A single shared object gives every preview cell the same onClick instance.
 */
object DayCellOnClickLambda : Function1<CalendarDay, Unit> {
    // Clicks on preview days do nothing.
    override fun invoke(it: CalendarDay) {
    }
}
