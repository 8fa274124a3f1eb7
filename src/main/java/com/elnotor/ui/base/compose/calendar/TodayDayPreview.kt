/*
 * Previews today's date with isToday and showUnderline set, showing the today ring plus the dot
 * below the number.
 */
package com.elnotor.ui.base.compose.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import java.time.LocalDate
import tech.torravel.fitapps_compose_core.utils.stable

@Preview
@Composable
fun TodayDayPreview() {
    val calendarDay = remember {
        CalendarDay(LocalDate.now().stable, isToday = true, showUnderline = true)
    }
    DayPreview(calendarDay)
}
