/*
 * Turns a tapped calendar day into an OnCalendarDayClicked event carrying that day and passes it
 * to onEvent.
 */
package com.elnotor.ui.progress_section

import com.elnotor.ui.base.compose.calendar.CalendarDay

class CalendarDayClickLambda(
    val onEvent: Function1<ProgressSectionEvent, Unit>
) : Function1<CalendarDay, Unit> {
    override fun invoke(day: CalendarDay) {
        onEvent.invoke(ProgressSectionEvent.OnCalendarDayClicked(day))
    }
}
