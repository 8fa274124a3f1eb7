/*
 * Sample screen that keeps a selected date in local state and builds a date picker state bounded
 * from today to ten years ahead. It lays out day, month and year pickers in a row under a text
 * label. The pickers report changes through onDateChange, which writes the same state that the
 * label reads and that is passed as initialDate, so the label recomposes on each change.
 */
package tech.torravel.fitapps_core_compose.ui.date_picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import tech.torravel.fitapps_core_compose.ui.value_picker.valuePicker

/**
 * Sample content showing a [DatePickerState] with day, month and year pickers.
 */
@Composable
internal fun DatePickerStateLambda() {
    // Holds the date shown in the label; the pickers update it through onDateChange.
    val selectedDate = remember { mutableStateOf<LocalDate>(LocalDate.now()) }
    val datePickerState = rememberDatePickerState(
        initialDate = selectedDate.value,
        minDate = remember { LocalDate.now() },
        maxDate = remember { LocalDate.now().plusYears(10) },
        onDateChange = remember(key1 = selectedDate) { { selectedDate.value = it } }
    )

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Day and year print as numbers. The month prints as its full standalone name in the
        // device's default locale, which some languages spell differently from the form used
        // inside a date.
        Text(
            text = "selected: ${selectedDate.value.dayOfMonth} " +
                    "${
                        selectedDate.value.month.getDisplayName(
                            TextStyle.FULL_STANDALONE,
                            Locale.getDefault()
                        )
                    } " +
                    "${selectedDate.value.year}",
        )
        // The row has a fixed 228.dp height, and each picker fills it through fillMaxHeight.
        Row(
            modifier = Modifier.fillMaxWidth().height(228.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weights 1, 1.5 and 1 split the width 2:3:2. On a 350.dp row, for example, this
            // gives 100.dp, 150.dp and 100.dp, with the month column widest.
            valuePicker(
                modifier = Modifier
                    .weight(weight = 1f, fill = true)
                    .fillMaxHeight(),
                state = datePickerState.dayPickerState,
            )
            valuePicker(
                modifier = Modifier
                    .weight(weight = 1.5f, fill = true)
                    .fillMaxHeight(),
                state = datePickerState.monthPickerState,
            )
            valuePicker(
                modifier = Modifier
                    .weight(weight = 1f, fill = true,)
                    .fillMaxHeight(),
                state = datePickerState.yearPickerState,
            )
        }

    }
}
