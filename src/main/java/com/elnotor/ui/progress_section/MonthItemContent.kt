/*
 * Builds the month header shown as a lazy list item: a localized month-and-year title plus
 * previous and next buttons. Both buttons send their events through onEvent. Each button's enabled
 * state comes from the selected page in state.
 */
package com.elnotor.ui.progress_section

import android.text.format.DateUtils
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.elnotor.ui.progress_section.models.MonthStatisticUI
import java.util.Calendar
import java.util.Locale

class MonthItemContent(
    val monthStatistic: MonthStatisticUI,
    val state: ProgressSectionState,
    val onEvent: Function1<ProgressSectionEvent, Unit>
) {
    /**
     * Next is off on the last index of state.months and previous on page 0; with one month, both
     * are off on page 0.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        val monthDate = monthStatistic.monthDate
        val context = LocalContext.current
        val title = remember(monthDate) {
            // Recomputed only when monthDate changes; the day is set to 1, then year and month are
            // overwritten on the current time.
            val calendar = Calendar.getInstance()
            // Setting day 1 before changing the month stops rollover when today's day is missing
            // from the target month, e.g. the 31st moved into a 30-day month.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, monthDate.value.year)
            // Calendar months count from zero while monthValue counts from one, so March (3) is
            // stored as 2.
            calendar.set(Calendar.MONTH, monthDate.value.monthValue - 1)
            // 56: month name only, without day and year
            val monthName = DateUtils.formatDateTime(context, calendar.timeInMillis, 56)
            (monthName + " " + monthDate.value.year).replaceFirstChar {
                // Only the first character changes, so a lowercase locale month name gets a
                // capital first letter and the rest stays as formatted.
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }
        val isNextEnabled = state.selectedPage != state.months.lastIndex
        val isPreviousEnabled = state.selectedPage != 0
        val onPreviousClick = remember(onEvent) { PreviousMonthClickLambda(onEvent) }
        val onNextClick = remember(onEvent) { NextMonthClickLambda(onEvent) }
        MonthSelectionHeader(title, onPreviousClick, isPreviousEnabled, onNextClick, isNextEnabled)
    }
}
