/*
 * Previews today's date with isFuture false, so Day colors the number with calendarLabel unless
 * the day is outside the current month.
 */
package com.elnotor.ui.base.compose.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import java.time.LocalDate
import tech.torravel.fitapps_compose_core.utils.stable

@Preview
@Composable
fun AnotherMonthDayPreview() {
    val calendarDay = remember {
        CalendarDay(LocalDate.now().stable, isFuture = false)
    }
    DayPreview(calendarDay)
}
