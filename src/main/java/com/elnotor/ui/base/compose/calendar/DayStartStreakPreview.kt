/*
 * Previews today's date as the start of a streak, so the background band is rounded only on the
 * leading side.
 */
package com.elnotor.ui.base.compose.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.elnotor.domain.progress_section.models.StreakPosition
import java.time.LocalDate
import tech.torravel.fitapps_compose_core.utils.stable

@Preview
@Composable
fun DayStartStreakPreview() {
    val calendarDay = remember {
        CalendarDay(LocalDate.now().stable, streakPosition = StreakPosition.Start)
    }
    DayPreview(calendarDay)
}
