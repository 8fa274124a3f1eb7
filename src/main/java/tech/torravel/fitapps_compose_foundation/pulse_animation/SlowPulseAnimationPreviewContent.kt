/*
 * Preview of the same white action box as the default preview, but with a pulse cycle slowed to
 * five seconds.
 */
package tech.torravel.fitapps_compose_foundation.pulse_animation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
@Preview
private fun SlowPulseAnimationPreview() {
    Box(
        modifier = Modifier
            .background(color = Color.LightGray)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .size(size = 56.dp)
                .background(
                    shape = RoundedCornerShape(size = 4.dp),
                    color = Color.White
                )
                .pulseAnimation(
                    config = (defaultConfig as PulseAnimationConfigurationImpl).copy(
                        duration = 5000,
                    ),
                    defaultColor = Color.White
                ),
            contentAlignment = Alignment.Center
        ) {
            BasicText(text = "Super action")
        }

    }
}
