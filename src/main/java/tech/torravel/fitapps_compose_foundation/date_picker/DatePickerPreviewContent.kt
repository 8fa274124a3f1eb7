/*
 * Shows a light and dark preview of a three-column date picker. A selected date held in local
 * state feeds rememberDatePickerState, whose callback writes each newly picked date back into that
 * state. The caption above the day, month and year BasicValuePicker columns then recomposes to
 * show the new date.
 */
package tech.torravel.fitapps_compose_foundation.date_picker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import tech.torravel.fitapps_compose_foundation.value_picker.BasicValuePicker

@PreviewLightDark
@Composable
private fun DatePickerPreview() {
    // The single source of truth for the preview: the onDateChange lambda assigns into it, which
    // both updates the caption and passes the new date back into rememberDatePickerState.
    val date = remember { mutableStateOf(LocalDate.now()) }
    val minDate = remember { LocalDate.now() }
    // The year column covers minDate.year..maxDate.year inclusive, so this range gives it eleven
    // entries.
    val maxDate = remember { LocalDate.now().plusYears(10L) }
    val datePickerState =
        rememberDatePickerState(date.value, minDate, maxDate) { date.value = it }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BasicText(text = "selected: ${date.value.dayOfMonth} ${date.value.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())} ${date.value.year}")

        // The weights split the width 1 : 1.5 : 1, so the month column gets 1.5/3.5 of the row,
        // leaving room for full month names.
        Row(Modifier.fillMaxWidth().height(228.dp)) {
            BasicValuePicker(
                state = datePickerState.dayPickerState,
                modifier = Modifier.weight(1f).fillMaxHeight(),
                textStyle = androidx.compose.ui.text.TextStyle()
            )
            BasicValuePicker(
                state = datePickerState.monthPickerState,
                modifier = Modifier.weight(1.5f).fillMaxHeight(),
                textStyle = androidx.compose.ui.text.TextStyle()
            )
            BasicValuePicker(
                state = datePickerState.yearPickerState,
                modifier = Modifier.weight(1f).fillMaxHeight(),
                textStyle = androidx.compose.ui.text.TextStyle()
            )
        }
    }
}
