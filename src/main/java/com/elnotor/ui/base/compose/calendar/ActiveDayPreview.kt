/*
 * Previews today's date with isSelected set, which Day draws as a filled circle in the
 * activitiesCompletedStreakCurrent color.
 */
package com.elnotor.ui.base.compose.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import java.time.LocalDate
import tech.torravel.fitapps_compose_core.utils.stable

@Preview
@Composable
fun ActiveDayPreview() {
    val calendarDay = remember {
        CalendarDay(LocalDate.now().stable, isSelected = true)
    }
    DayPreview(calendarDay)
}
