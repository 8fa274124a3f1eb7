/*
 * Provides CircleSlider previews with default arguments, with a 4 dp stroke, and with enabled =
 * true. Each bare lambda keeps its own remembered float, starting at 0.3. It writes back every
 * value the slider reports, so each callback recomposes the slider with the new value. Each
 * preview lambda wraps its bare lambda in MaterialTheme.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp

object ComposableSingletonsCircleSliderKt {
    /**
     * remember keeps the value across recompositions. Without the assignment in the callback, the
     * slider would stay at 0.3.
     */
    @JvmField
    val defaultSlider: @Composable () -> Unit = {
        var value by remember { mutableStateOf(0.3f) }
        CircleSlider(value) { value = it }
    }

    @JvmField
    val defaultSliderPreview: @Composable () -> Unit = {
        MaterialTheme(content = defaultSlider)
    }

    /**
     * Same state handling as defaultSlider; only the stroke width differs.
     */
    @JvmField
    val strokeSlider: @Composable () -> Unit = {
        var value by remember { mutableStateOf(0.3f) }
        CircleSlider(value, strokeWidth = 4.dp) { value = it }
    }

    @JvmField
    val strokeSliderPreview: @Composable () -> Unit = {
        MaterialTheme(content = strokeSlider)
    }

    /**
     * Passes enabled explicitly, while the other two leave it at CircleSlider's default.
     */
    @JvmField
    val enabledSlider: @Composable () -> Unit = {
        var value by remember { mutableStateOf(0.3f) }
        CircleSlider(value, enabled = true) { value = it }
    }

    @JvmField
    val enabledSliderPreview: @Composable () -> Unit = {
        MaterialTheme(content = enabledSlider)
    }
}
