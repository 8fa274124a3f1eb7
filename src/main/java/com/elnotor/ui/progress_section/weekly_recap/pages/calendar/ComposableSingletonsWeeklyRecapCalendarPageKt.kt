/*
 * Holds two ComposableLambdaImpl singletons, built once with a fixed integer and false. One wraps
 * DayCellLambda for day cells, and the other wraps CalendarPagePreviewLambda.
 */
package com.elnotor.ui.progress_section.weekly_recap.pages.calendar

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletonsWeeklyRecapCalendarPageKt {
    @JvmField
    val dayCellLambda: ComposableLambdaImpl =
        ComposableLambdaImpl(
            -525739613, false, DayCellLambda
        )

    @JvmField
    val calendarPagePreviewLambda: ComposableLambdaImpl =
        ComposableLambdaImpl(
            847347037,
            false,
            CalendarPagePreviewLambda
        )
}
