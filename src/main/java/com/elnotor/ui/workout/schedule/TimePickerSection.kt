/*
 * Draws the reminder card. It has an optional header with a toggle, and below it a time picker
 * that animates in and out. Both parts read the same reminderState, so a state change updates the
 * header and the picker together. The card's colour and shape come from the app's extra theme
 * locals rather than from MaterialTheme.
 */
package com.elnotor.ui.workout.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

internal class TimePickerSection(
    private val modifier: Modifier,
    private val reminderState: State<ReminderInfo>,
    private val pickerState: State<Boolean>,
    private val onToggle: (Boolean) -> Unit,
    private val onTimeChange: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        MaterialTheme.colors
        // The cast needs the theme to provide ExtraColorsMb. Any other type throws
        // ClassCastException during composition, and the same applies to the shapes cast below.
        val colors = LocalExtraColors.current as ExtraColorsMb
        MaterialTheme.shapes
        val shapes = LocalExtraShapes.current as ExtraShapesMb

        Column(
            modifier = modifier
                .wrapContentHeight()
                .background(color = colors.cardBackground, shape = shapes.cardShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header is hidden when the reminder is disabled. The picker still follows
            // isReminderChecked, so it can show without a header.
            if (!reminderState.value.reminderState.isDisabled) {
                ReminderHeader(reminderState, pickerState, onToggle)
            }
            // Top-level variant, not the ColumnScope extension
            androidx.compose.animation.AnimatedVisibility(
                visible = reminderState.value.isReminderChecked,
                content = {
                    ReminderTimePickerContent(reminderState, onTimeChange).invoke(this)
                }
            )
        }
    }
}
