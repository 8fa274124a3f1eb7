package tech.torravel.fitapps_compose_foundation.auto_size

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit

/**
 * One text size for several texts: each text asks for its fitted style, and all of them get the
 * smallest of those styles.
 */
@Stable
interface MultiTextAutoSizeState {

    /** The shared style, counting [text] fitted no larger than [maxSize]. */
    @Composable
    fun rememberAutoSizeTextStyle(text: String, maxSize: TextUnit): TextStyle

    /** The shared style, counting [text] fitted on one line into [constraints]. */
    @Composable
    fun textStyle(text: String, constraints: Constraints): TextStyle {
        var style: TextStyle? = null
        CompositionLocalProvider(LocalAutoSizeConstraints provides constraints) {
            style = rememberAutoSizeTextStyle(text, TextUnit.Unspecified)
        }
        return style!!
    }
}
