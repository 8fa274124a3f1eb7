package tech.torravel.fitapps_compose_foundation.auto_size

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

@Stable
internal class MultiTextAutoSizeStateImpl(
    private val originTextStyle: TextStyle,
    private val minTextSize: TextUnit,
): MultiTextAutoSizeState {

    /**
     * Keyed by the text itself, so two fields with identical text share one entry. A state map, so
     * the derived minimum below recomputes when entries change.
     */
    private val textStyleCache = mutableStateMapOf<String, TextStyle>()

    // Number of fields in composition that show each text
    private val textUseCount = mutableMapOf<String, Int>()

    // All texts share the style with the smallest font size
    private val combinedTextStyle by derivedStateOf {
        textStyleCache.values
            .minByOrNull { style -> style.fontSize.value }
            ?: originTextStyle
    }

    @Composable
    override fun rememberAutoSizeTextStyle(text: String, maxSize: TextUnit): TextStyle {
        val autoSizeTextStyle = autoSizeTextStyle(
            text = remember(text) { AnnotatedString(text) },
            style = originTextStyle,
            maxLines = 1,
            maxTextSize = maxSize,
            minTextSize = minTextSize
        )
        // Keeps this text's fitted style in the cache only while it is in composition. It is
        // refreshed when the style changes and removed once no field shows this text, so the
        // minimum counts only texts on screen.
        DisposableEffect(text, autoSizeTextStyle) {
            textStyleCache[text] = autoSizeTextStyle
            textUseCount[text] = (textUseCount[text] ?: 0) + 1
            onDispose {
                val count = (textUseCount[text] ?: 1) - 1
                if (count <= 0) {
                    textUseCount.remove(text)
                    textStyleCache.remove(text)
                } else {
                    textUseCount[text] = count
                }
            }
        }
        // Returns the shared smallest style, not this text's own fit, so every text renders at one
        // size.
        return combinedTextStyle
    }

}
