package com.elnotor.ui.widgets.value_picker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState

/** The app's wheel picker under the name the schedule screen calls it by: [MBPickerCompose]. */
@Composable
fun MBPicker(state: ValuePickerState, modifier: Modifier = Modifier) =
    MBPickerCompose(state = state, modifier = modifier)
