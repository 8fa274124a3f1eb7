/*
 * Previews today's date with isCurrentMonth false, which makes Day color the number with
 * calendarText regardless of isFuture.
 */
package com.elnotor.ui.base.compose.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import java.time.LocalDate
import tech.torravel.fitapps_compose_core.utils.stable

@Preview
@Composable
fun InactiveDayPreview() {
    val calendarDay = remember {
        CalendarDay(LocalDate.now().stable, isCurrentMonth = false)
    }
    DayPreview(calendarDay)
}
