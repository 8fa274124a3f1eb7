/*
 * Renders WeeklyRecapCalendarPage with fixed sample data: a recap of three active days, 45.0
 * volume, six minutes and no calendar days or personal records, held in a WeeklyRecapState that
 * uses allPages and is not loading. Events go to a handler that ignores them.
 */
package com.elnotor.ui.progress_section.weekly_recap.pages.calendar

import androidx.compose.ui.Modifier
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.runtime.Composer

import com.elnotor.domain.model.weekly_recap.WeeklyRecap
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapState
import com.elnotor.ui.progress_section.weekly_recap.allPages

import kotlin.jvm.functions.Function2

object CalendarPagePreviewLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The page is drawn when the masked flags differ from 2 or the composer is not skipping;
        // for example, changed 0 masks to 0, so the page is drawn.
        if ((changed and 11) != 2 || !composer.skipping) {
            val weeklyRecap = WeeklyRecap(
                activeDaysCount = 3,
                totalVolume = 45.0,
                totalWorkoutTimeMinutes = 6,
                calendarDays = emptyList(),
                personalRecords = emptyList()
            )
            val uiState = WeeklyRecapState(
                weeklyRecap = weeklyRecap,
                pages = allPages,
                isLoading = false
            )
            WeeklyRecapCalendarPage(
                1,
                432,
                PagerStateKt.a(0, 3, composer, PageCountLambda),
                composer,
                Modifier,
                uiState,
                CalendarPreviewEventLambda
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
