/*
 * Wraps the library ValuePicker at a fixed width of 228dp, with an empty background and a
 * foreground of two dividers. The picker state, postfix, padding, alignment and text style all
 * pass straight through from the caller. The fade fraction and the central item's font size are
 * fixed here.
 */
package com.elnotor.ui.widgets.value_picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerPostfix
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState
import tech.torravel.fitapps_compose_material2.ui.value_picker.ValuePicker

@Composable
fun MBPickerCompose(
    state: ValuePickerState,
    modifier: Modifier = Modifier,
    postfix: ValuePickerPostfix? = null,
    paddingValues: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    textStyle: TextStyle = LocalTextStyle.current,
) = ValuePicker(
    modifier = modifier.width(228.dp),
    background = {},
    foreground = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween with exactly two children puts the first divider at the top edge of the
            // full-size column and the second at its bottom edge.
            Divider()
            Divider()
        }
    },
    paddingValues = paddingValues,
    horizontalAlignment = horizontalAlignment,
    textStyle = textStyle,
    fadingStartFraction = 0.45f,
    centralItemDefaultFontSize = 18.sp,
    state = state,
    postfix = postfix,
)
