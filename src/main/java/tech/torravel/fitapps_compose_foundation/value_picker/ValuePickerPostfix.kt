/*
 * Holds a text, its text style and a start padding as one immutable, content-compared value.
 */
package tech.torravel.fitapps_compose_foundation.value_picker

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@Immutable
data class ValuePickerPostfix(
    val text: String,
    val textStyle: TextStyle,
    val startPadding: Dp,
)
