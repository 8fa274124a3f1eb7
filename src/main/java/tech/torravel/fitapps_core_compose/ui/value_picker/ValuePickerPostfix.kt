package tech.torravel.fitapps_core_compose.ui.value_picker

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Represents a postfix text displayed on the value picker.
 *
 * @property text The text of the postfix displayed on the value picker
 * @property textStyle The text style of the postfix text displayed on the value picker.
 * @property startPadding The starting padding to apply before the postfix text displayed on the value picker.
 */
@Immutable
data class ValuePickerPostfix(
    val text: String,
    val textStyle: TextStyle,
    val startPadding: Dp
)
