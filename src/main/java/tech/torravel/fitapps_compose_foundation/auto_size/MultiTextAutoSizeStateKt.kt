/*
 * Builds a shared auto-size state for the given style with a fixed 10 sp minimum; a change of
 * style creates a new state with an empty cache.
 */
package tech.torravel.fitapps_compose_foundation.auto_size

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

@Composable
fun rememberMultiTextAutoSizeState(
    textStyle: TextStyle
): MultiTextAutoSizeState = remember(key1 = textStyle) {
    MultiTextAutoSizeStateImpl(
        originTextStyle = textStyle,
        minTextSize = 10.sp
    )
}
