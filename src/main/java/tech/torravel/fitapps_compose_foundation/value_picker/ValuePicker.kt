package tech.torravel.fitapps_compose_foundation.value_picker

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A [BasicValuePicker] in the text style that the surrounding ProvideTextStyle gives; its colour,
 * when set, colours the items.
 */
@Composable
fun ValuePicker(
    state: ValuePickerState,
    modifier: Modifier = Modifier,
) {
    BasicValuePicker(
        state = state,
        textStyle = LocalTextStyle.current,
        modifier = modifier,
    )
}
