/*
 * Lays out the time-picker wheels as composable content. It places one MBPicker for the hour and
 * one for the minute, and adds an AM/PM picker only when showAmPm is true.
 */
package com.elnotor.ui.workout.schedule

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elnotor.ui.widgets.value_picker.MBPicker
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState

internal class TimePickerWheels(
    private val hourState: ValuePickerState,
    private val minuteState: ValuePickerState,
    private val showAmPm: Boolean,
    private val amPmState: ValuePickerState,
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        // The hour and minute wheels use identical modifiers: 27dp end padding, 26dp height and
        // wrapped content size.
        val modifier = Modifier.padding(end = 27.dp).height(26.dp).wrapContentSize()
        MBPicker(hourState, modifier)
        MBPicker(
            minuteState,
            Modifier.padding(end = 27.dp).height(26.dp).wrapContentSize()
        )
        if (showAmPm) {
            // The AM/PM wheel is taller, at 36dp, and has no end padding after it.
            MBPicker(amPmState, Modifier.height(36.dp).wrapContentSize())
        }
    }
}
