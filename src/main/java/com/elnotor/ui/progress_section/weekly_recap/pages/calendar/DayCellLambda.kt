/*
 * Draws one calendar day cell through Day with a click handler that does nothing, unless the call
 * can be skipped.
 */
package com.elnotor.ui.progress_section.weekly_recap.pages.calendar

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

import com.elnotor.ui.base.compose.calendar.CalendarDay
import com.elnotor.ui.base.compose.calendar.Day

import kotlin.jvm.functions.Function3

object DayCellLambda : Function3<CalendarDay, Composer, Int, Unit> {
    override fun invoke(day: CalendarDay, composer: Composer, changed: Int) {
        var helpersHashCode: Int
        helpersHashCode = changed
        if ((changed and 14) == 0) {
            // When the caller's flags carry nothing for day, the composer is asked instead: 4 if
            // day changed, else 2. With changed 0 and an unchanged day the result is 2, and 2 and
            // 91 is 2, not 18, so Day still runs.
            helpersHashCode = helpersHashCode or (if (composer.changed(day)) 4 else 2)
        }
        if ((helpersHashCode and 91) != 18 || !composer.skipping) {
            Day(
                day = day,
                modifier = Modifier,
                onClick = DayCellOnClickLambda,
                composer = composer,
                changed = helpersHashCode and 14 or 48
            )
            return
        } else {
            composer.skipToGroupEnd()
        }
    }
}
