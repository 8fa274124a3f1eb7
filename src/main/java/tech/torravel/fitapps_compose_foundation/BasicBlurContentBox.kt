/*
 * Shows, when visible is true, an invisible full-size box that captures touches so content beneath
 * it cannot receive them; when visible is false it emits nothing. The box is kept at zero alpha
 * and filled transparent, so it takes up the space without drawing anything.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter

private class BasicBlurContentBox : @Composable (Boolean) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke(visible: Boolean) = if (visible) {
        // Fixed to false, so the branch that attaches the touch consumer is the one taken.
        val passTouches = false
        val modifier = Modifier
            .alpha(0F)
            .background(Color.Transparent)
            .fillMaxSize()
        Box(
            modifier = if (!passTouches) {
                // Every motion event is passed to BasicBlurContentTouchConsumer, which returns
                // true and so marks it consumed.
                modifier.then(
                    other = Modifier.pointerInteropFilter(
                        onTouchEvent = BasicBlurContentTouchConsumer
                    )
                )
            } else {
                modifier
            }
        )
    } else {
        Unit
    }
}
