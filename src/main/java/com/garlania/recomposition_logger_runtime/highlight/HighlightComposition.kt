/*
 * Provides a modifier that outlines a composable and labels it with a name. The outline switches
 * to the recomposition color while recompositions are recent. A remembered counter rises on every
 * composition, and a delayed effect copies it into a state value. The draw step compares the two
 * values. When the options are disabled, the modifier is returned unchanged.
 */
package com.garlania.recomposition_logger_runtime.highlight

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garlania.recomposition_logger_annotations.highlight.options
import com.garlania.recomposition_logger_runtime.CompositionCounter
import kotlinx.coroutines.delay

fun Modifier.highlightRecomposition(name: String): Modifier = composed(
    inspectorInfo = debugInspectorInfo { },
    factory = {
        if (options.value.enabled) {
            val delay = options.value.durationMillis
            // Starting at -1 makes the first composition give 0. This matches the state's initial
            // 0, so no highlight shows at first.
            val count = remember { CompositionCounter(-1) }
            count.count++
            val recompositionCount = remember { mutableStateOf(0) }
            // Catches up with the counter after the delay, so the highlight fades back to the base color
            LaunchedEffect(count.count) {
                // The count is the effect's key, so each new composition cancels the pending wait
                // and starts it again. The highlight stays until durationMillis pass with no
                // further composition.
                delay(delay)
                recompositionCount.value = count.count
            }
            this.drawWithCache {
                val paint = Paint().apply {
                    color = Color.White
                }
                val textPaint = paint.asFrameworkPaint().apply {
                    isAntiAlias = true
                    textSize = 8.sp.toPx()
                }
                val textWidth = textPaint.measureText(name)
                onDrawWithContent {
                    drawContent()
                    // Example: a counter of 3 and a state of 1 give 2, which draws
                    // recompositionColor. Once the state reaches 3, the difference is 0 and
                    // normalColor returns.
                    val currentCount = count.count - recompositionCount.value
                    if (this.size.height > 0) {
                        drawRect(
                            color = if (currentCount > 0) options.value.recompositionColor else options.value.normalColor,
                            style = Stroke(width = 1.dp.toPx()),
                        )
                        drawRect(
                            color = Color.Black,
                            size = androidx.compose.ui.geometry.Size(
                                textWidth,
                                10.sp.toPx()
                            ),
                            topLeft = Offset(this.size.width - textWidth, 0f),
                            alpha = 0.5f,
                        )
                        // The label's baseline is a fixed 20 px down. It is right-aligned using
                        // the width measured once in the cache block.
                        drawContext.canvas.nativeCanvas.drawText(
                            name,
                            this.size.width - textWidth,
                            20f,
                            textPaint,
                        )
                    }
                }
            }
        } else {
            this
        }
    }
)
