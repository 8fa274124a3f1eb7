/*
 * Builds a date picker from three chained value pickers, each narrowing the next. The year list
 * spans the min and max years. The month list is trimmed to the allowed months when the selected
 * year is a boundary year, and the day list is trimmed again at boundary months. The three
 * selections combine into a derived LocalDate, which a coroutine reports through onDateChange,
 * while DatePickerState bundles the picker states for the caller's columns.
 */
@file:JvmName("DatePickerStateKt")

package tech.torravel.fitapps_compose_foundation.date_picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.Month
import java.time.chrono.IsoChronology
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import tech.torravel.fitapps_compose_foundation.value_picker.rememberValuePickerState

/**
 * Remember [DatePickerState] pre-configured with [minDate], [maxDate] and [monthNameFormatter].
 * [minDate] should be less than [maxDate] otherwise [IllegalStateException] throws.
 *
 * [date] parameter represents current selection. It has no restrictions by [minDate] and [maxDate]
 * parameters, for example it can be less than [minDate]
 *
 * Use [monthNameFormatter] if you want to customize month names (e.g. localization).
 * By default, [java.time.Month.getDisplayName] with style=TextStyle.FULL_STANDALONE
 * will used for format months.
 */
@Composable
fun rememberDatePickerState(
    date: LocalDate,
    minDate: LocalDate,
    maxDate: LocalDate,
    monthNameFormatter: (month: Int) -> String = { month ->
        Month.of(month).getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
    },
    itemSize: Dp = 56.dp,
    onDateChange: (date: LocalDate) -> Unit,
): DatePickerState {
    // Equal dates also fail this check, so the range must cover at least two days.
    check(minDate < maxDate) { "minDate should be less that maxDate" }

    val yearsList = remember(minDate, maxDate) { (minDate.year..maxDate.year).toList() }
    val yearPickerState = rememberValuePickerState(
        items = yearsList,
        selectedItem = date.year,
        itemSize = itemSize
    )
    // This selection is nullable; it keys the month list below, so changing the year rebuilds the
    // allowed months.
    val yearValue = yearPickerState.selectedItem


    // For example, if minDate falls in March and its year is selected, the list is 3..12. With a
    // null year neither bound applies, giving 1..12.
    val monthsList = remember(yearValue, minDate, maxDate) {
        ((minDate.monthValue.takeIf { yearValue == minDate.year } ?: 1)
            ..(maxDate.monthValue.takeIf { yearValue == maxDate.year } ?: 12))
            .toList()
    }
    val monthPickerState = rememberValuePickerState(
        items = monthsList,
        formatter = monthNameFormatter,
        selectedItem = date.monthValue.coerceIn(monthsList.first(), monthsList.last()),
        itemSize = itemSize
    )
    val monthValue = monthPickerState.selectedItem


    val daysList = remember(monthValue, yearValue, minDate, maxDate) {
        val month = monthValue?.let { Month.of(it) }
        // A null year counts as non-leap, so February gives 28 days; a null month falls back to
        // maxDate.dayOfMonth.
        val daysInMonth = month?.length(
            yearValue?.let { IsoChronology.INSTANCE.isLeapYear(it.toLong()) } ?: false
        ) ?: maxDate.dayOfMonth
        ((minDate.dayOfMonth.takeIf { month == minDate.month && yearValue == minDate.year } ?: 1)
                ..(maxDate.dayOfMonth.takeIf { month == maxDate.month && yearValue == maxDate.year }
                    ?: daysInMonth))
            .toList()
    }
    val dayPickerState = rememberValuePickerState(
        items = daysList,
        selectedItem = date.dayOfMonth.coerceIn(daysList.first(), daysList.last()),
        itemSize = itemSize
    )


    val pickedDate = remember(dayPickerState, monthPickerState, yearPickerState) {
        // derivedStateOf reads the three selectedItem values, so it recomputes whenever any
        // selection changes, without recreating the state object.
        derivedStateOf {
            val y = yearPickerState.selectedItem
            val m = monthPickerState.selectedItem
            val d = dayPickerState.selectedItem
            if (y == null || m == null || d == null) {
                null
            } else {
                // Clamp the day to the length of the picked month
                val length = Month.of(m).length(IsoChronology.INSTANCE.isLeapYear(y.toLong()))
                // For example, day 31 with February of a non-leap year gives the 28th, because the
                // day list may still hold the previous month's days.
                LocalDate.of(y, m, d.coerceAtMost(length))
            }
        }
    }

    // These let the long-running effect call the newest callback and compare against the newest
    // date without being restarted.
    val currentOnDateChange by rememberUpdatedState(onDateChange)
    val currentDate by rememberUpdatedState(date)
    // Keyed on the derived state object, so the collector restarts only when the picker states
    // themselves are replaced.
    LaunchedEffect(pickedDate) {
        snapshotFlow { pickedDate.value }
            .distinctUntilChanged()
            .filterNotNull()
            .filter { it != currentDate }
            .collect { currentOnDateChange(it) }
    }

    // The states are wrapped only once, so callers get a stable DatePickerState instance for as
    // long as the underlying picker states are unchanged.
    return remember(dayPickerState, monthPickerState, yearPickerState) {
        DatePickerState(
            dayPickerState = dayPickerState,
            monthPickerState = monthPickerState,
            yearPickerState = yearPickerState
        )
    }
}
