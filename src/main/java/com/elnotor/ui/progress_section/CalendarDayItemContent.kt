/*
 * Supplies the composable that draws one calendar day, with a click handler that reports the
 * tapped day through onEvent.
 */
package com.elnotor.ui.progress_section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.elnotor.ui.base.compose.calendar.CalendarDay
import com.elnotor.ui.base.compose.calendar.Day

class CalendarDayItemContent(
    val onEvent: Function1<ProgressSectionEvent, Unit>
) {
    /**
     * The handler is remembered per onEvent, so Day receives the same instance across
     * recompositions until onEvent changes.
     */
    val content: @Composable (CalendarDay) -> Unit = { day ->
        val onClick = remember(onEvent) { CalendarDayClickLambda(onEvent) }
        Day(day, onClick)
    }
}
