/*
 * Shows a countdown digit centred over a black backdrop. Whenever count changes, the digit snaps
 * to full size and shrinks linearly to nothing over 800 ms. At count 1 the backdrop also flashes
 * fully opaque and then fades out. Scale and alpha are remembered Animatables read only inside the
 * draw and graphics-layer lambdas, so each animation frame redraws without recomposing.
 */
package com.elnotor.ui.home_player.training.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.MbTheme
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts outside 1..5, such as 0 or 6, still draw the backdrop but show no digit.
 */
private val countDownRange = 1..5

@Composable
fun IntroVideoOverlay(
    count: Int,
    modifier: Modifier = Modifier,
) {
    val scale = remember { Animatable(1f) }
    val alpha = remember { Animatable(0.6f) }

    Box(
        modifier = modifier.drawBehind {
            drawRect(Color.Black.copy(alpha = alpha.value))
        },
        contentAlignment = Alignment.Center,
    ) {
        if (count in countDownRange) {
            Text(
                text = count.toString(),
                modifier = Modifier.graphicsLayer {
                    this.scaleX = scale.value
                    this.scaleY = scale.value
                },
                fontSize = 180.sp,
                fontWeight = FontWeight.ExtraBold,
            )
        }
    }

    // Keyed on count, so a new count cancels any animation still running and starts over; the two
    // launches let scale and backdrop animate at the same time.
    LaunchedEffect(count) {
        launch {
            scale.snapTo(1f)
            scale.animateTo(0f, tween(800, easing = LinearEasing))
        }
        // On the last count the background flashes opaque and then fades out
        if (count == 1) {
            launch {
                // Opaque by 500 ms, held until 800 ms, clear at 1100 ms, so the fade outlasts the
                // 800 ms digit shrink.
                delay(200.milliseconds)
                alpha.animateTo(1f, tween(300))
                delay(300.milliseconds)
                alpha.animateTo(0f, tween(300))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    MbTheme {
        IntroVideoOverlay(count = 3)
    }
}
