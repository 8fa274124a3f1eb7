/*
 * Builds the state for a three-wheel date picker with year, month and day wheels. Each wheel's
 * selection is a remember key for the next wheel's item list, so picking a year rebuilds the
 * months and picking a month rebuilds the days, each clipped to minDate and maxDate. A derived
 * state joins the three selections into a LocalDate. A launched effect reports that date through
 * onDateChange when it changes and differs from initialDate.
 */
package tech.torravel.fitapps_core_compose.ui.date_picker

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.tooling.preview.Preview
import java.time.LocalDate
import java.time.Month
import java.time.chrono.IsoChronology
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import tech.torravel.fitapps_core_compose.ui.value_picker.rememberValuePickerState

@Composable
fun rememberDatePickerState(
    initialDate: LocalDate,
    minDate: LocalDate = LocalDate.MIN,
    maxDate: LocalDate = LocalDate.MAX,
    monthToText: (Int) -> String = {
        Month.of(it).getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
    },
    itemHeight: Float = 56f,
    onDateChange: (LocalDate) -> Unit,
): DatePickerState {
    // Throws IllegalStateException unless minDate is strictly before maxDate, so equal dates are
    // rejected too.
    check(minDate < maxDate) { "minDate should be less that maxDate" }

    val visibleItemCount = 4

    // Each year is computed from its index rather than stored, so the default MIN to MAX span of
    // about two billion years needs no allocation. For example, minDate in 2000 and maxDate in
    // 2002 give size 3 and get(1) = 2001.
    val years = remember(minDate, maxDate) {
        val firstYear = minDate.year
        val yearCount = maxDate.year - minDate.year + 1
        object : AbstractList<Int>() {
            override val size: Int get() = yearCount
            override fun get(index: Int): Int {
                if (index !in 0 until yearCount) throw IndexOutOfBoundsException("index: $index, size: $yearCount")
                return firstYear + index
            }
            /**
             * Overridden so lookups are plain arithmetic instead of AbstractList's linear scan.
             * With firstYear 2000 and size 3, indexOf(2003) is -1.
             */
            override fun contains(element: Int): Boolean = element - firstYear in 0 until yearCount
            override fun indexOf(element: Int): Int = if (contains(element)) element - firstYear else -1
        }
    }
    val yearState = rememberValuePickerState(
        items = years,
        initialItem = initialDate.year,
        visibleItemCount = visibleItemCount,
        itemHeight = itemHeight,
    )

    // With minDate 2020-03-15 and year 2020 selected, this gives 3..12. A null selection falls to
    // else and gives 1..12.
    val months = remember(minDate, maxDate, yearState.selectedItem) {
        val startMonth = when (yearState.selectedItem) {
            minDate.year -> minDate.month.value
            else -> 1
        }
        val endMonth = when (yearState.selectedItem) {
            maxDate.year -> maxDate.month.value
            else -> 12
        }
        (startMonth..endMonth).toList()
    }
    val monthState = rememberValuePickerState(
        items = months,
        itemToText = monthToText,
        initialItem = initialDate.month.value.coerceIn(months.first(), months.last()),
        visibleItemCount = visibleItemCount,
        itemHeight = itemHeight,
    )

    val days = remember(minDate, maxDate, yearState.selectedItem, monthState.selectedItem) {
        val selectedYear = yearState.selectedItem
        val selectedMonth = monthState.selectedItem?.let { Month.of(it) }

        // The lower bound narrows only when both the month and the year match minDate.
        val startDay = when (selectedMonth) {
            minDate.month -> when (selectedYear) {
                minDate.year -> minDate.dayOfMonth
                else -> 1
            }
            else -> 1
        }

        val endDay = if (selectedMonth == maxDate.month && selectedYear == maxDate.year) {
            maxDate.dayOfMonth
        } else {
            // For February 2024 this gives 29 days. With no month selected, maxDate.dayOfMonth is
            // used.
            val isLeapYear = selectedYear?.let { IsoChronology.INSTANCE.isLeapYear(it.toLong()) } ?: false
            selectedMonth?.length(isLeapYear) ?: maxDate.dayOfMonth
        }

        (startDay..endDay).toList()
    }
    val dayState = rememberValuePickerState(
        items = days,
        initialItem = initialDate.dayOfMonth.coerceIn(days.first(), days.last()),
        visibleItemCount = visibleItemCount,
        itemHeight = itemHeight,
    )

    val pickedDate = remember(dayState, monthState, yearState) {
        derivedStateOf {
            val pickerYear = yearState.selectedItem
            val pickerMonth = monthState.selectedItem
            val pickerDay = dayState.selectedItem

            // Caps the day at the month's length, so a selection of 31 with April picked gives
            // April 30.
            if (pickerYear != null && pickerMonth != null && pickerDay != null) {
                LocalDate.of(
                    pickerYear, pickerMonth, pickerDay.coerceAtMost(
                        Month.of(pickerMonth).length(IsoChronology.INSTANCE.isLeapYear(pickerYear.toLong()))
                    )
                )
            } else {
                // Null when any wheel has no selection. filterNotNull below drops it.
                null
            }
        }
    }

    // Lets the long-running collector read the latest callback and initialDate without restarting
    // the effect.
    val currentOnDateChange = rememberUpdatedState(onDateChange)
    val currentDate = rememberUpdatedState(initialDate)
    LaunchedEffect(pickedDate) {
        // Report only picked dates that differ from the date passed in by the caller
        snapshotFlow { pickedDate.value }
            .distinctUntilChanged()
            .filterNotNull()
            .filter { it != currentDate.value }
            .collect {
                currentOnDateChange.value(it)
            }
    }

    return remember(dayState, monthState, yearState) {
        DatePickerState(
            dayState = dayState,
            monthState = monthState,
            yearState = yearState,
        )
    }
}

@Preview
@Composable
private fun DatePickerPreview() {
    MaterialTheme {
        rememberDatePickerState(initialDate = LocalDate.now(), onDateChange = {})
    }
}
