/*
 * Builds a preview screen that draws a fixed canvas scene inside a BitmapFactory and lets the user
 * turn it into a bitmap on demand. The chosen clip shape and the hardware flag are kept in
 * remembered state and passed to rememberBitmapCreator on each recomposition, and the Create
 * button uses that creator. Pressing Create launches a coroutine that calls createBitmap, stores
 * the result, shows it in an overlay, and hides it again after two seconds. The overlay reads the
 * stored bitmap with a non-null assertion, so the bitmap must be stored before the visibility flag
 * turns true.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_foundation.BitmapFactory
import tech.torravel.fitapps_compose_foundation.rememberBitmapCreator

@Composable
fun BitmapFactoryPreview() {
    // Local radio row that writes its shape into the shared state when either the row or the radio
    // is clicked. It counts as selected when the state equals its shape by ==, so a shape built
    // anew on each recomposition matches only if it compares equal by value.
    @Composable
    fun ShapeRadioButton(
        state: MutableState<Shape>,
        text: String,
        shape: Shape
    ) {
        Row(
            Modifier
                .clickable { state.value = shape }
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = state.value == shape,
                onClick = { state.value = shape }
            )
            Text(text = text)
        }
    }

    val coroutineScope = rememberCoroutineScope()
    // Stays null until the first Create press finishes, which is why the overlay must not read it
    // before then.
    val imageBitmap = remember { mutableStateOf<ImageBitmap?>(null) }
    val showReadyImage = remember { mutableStateOf(false) }
    // Starts as RectangleShape, so the Rectangle radio is selected on first display.
    val currentShape = remember { mutableStateOf<Shape>(RectangleShape) }
    val hardware = remember { mutableStateOf(false) }
    MaterialTheme {
        Box(Modifier.fillMaxSize()) {
            // Called with the current shape and hardware values each time the Box recomposes, so a
            // radio or checkbox change reaches the creator that the Create button captures.
            val bitmapCreator = rememberBitmapCreator(currentShape.value, hardware.value)
            BitmapFactory(
                bitmapCreator,
                Modifier.padding(16.dp)
            ) {
                Canvas(Modifier.fillMaxSize()) {

                    // With no radius or center given, the circle is centered in the canvas with a
                    // radius of half the smaller side.
                    drawCircle(Color.Blue)

                    // Dashed diagonal from the left edge at 90% of the height up to 90% of the
                    // width on the top edge. The dash intervals are in pixels: 50 drawn, then 40
                    // skipped.
                    drawLine(
                        start = Offset(0f, size.height * 0.9f),
                        end = Offset(size.width * 0.9f, 0f),
                        strokeWidth = 10.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(50f, 40f)
                        ),
                        color = Color.Blue
                    )
                    // Same dash pattern, shifted so that it ends at the right edge and starts at
                    // 10% of the width on the bottom edge, giving two parallel lines.
                    drawLine(
                        start = Offset(size.width * 0.1f, size.height),
                        end = Offset(size.width, size.height * 0.1f),
                        strokeWidth = 10.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(50f, 40f)
                        ),
                        color = Color.Blue
                    )

                    // Outline of an arrow. On a 400×400 canvas it starts at (0,120), goes down to
                    // (0,160), then right to (300,160). From there it goes up to (260,120), across
                    // to (200,160), down to (240,200), and back to (300,160). The final lineTo
                    // returns to (0,120).
                    val arrowPath = Path().apply {
                        moveTo(0f, size.height * 0.3f)

                        relativeLineTo(0f, size.height * 0.1f)
                        relativeLineTo(size.width * 0.75f, 0f)
                        relativeLineTo(-size.width * 0.1f, -size.height * 0.1f)
                        relativeLineTo(-size.width * 0.15f, size.height * 0.1f)
                        relativeLineTo(size.width * 0.1f, size.height * 0.1f)
                        relativeLineTo(size.width * 0.15f, -size.height * 0.1f)

                        lineTo(0f, size.height * 0.3f)
                    }
                    // Drawn as a 4 dp outline only, so the arrow's interior stays unfilled.
                    drawPath(
                        arrowPath,
                        Color.Blue,
                        style = Stroke(width = 4.dp.toPx())
                    )
                }
            }

            // Aligned to the bottom of the same Box, so the controls overlap the lower part of the
            // BitmapFactory content instead of sitting below it.
            Column(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(start = 16.dp, bottom = 23.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Text(text = "clip shape:")
                ShapeRadioButton(currentShape, "Rectangle", RectangleShape)
                ShapeRadioButton(currentShape, "Circle", CircleShape)
                ShapeRadioButton(currentShape, "Rounded12", RoundedCornerShape(12.dp))
                ShapeRadioButton(currentShape, "Rounded32", RoundedCornerShape(32.dp))
                // Clicking anywhere on the row toggles the flag, matching what the checkbox itself
                // does.
                Row(
                    modifier = Modifier.clickable {
                        hardware.value = !hardware.value
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = hardware.value,
                        onCheckedChange = { hardware.value = it }
                    )
                    Text(
                        text = "hardware",
                        modifier = Modifier.padding(start = 12.dp)
                    )
                }
                Button(
                    onClick = {
                        coroutineScope.launch {
                            // Uses the creator captured at the last composition, so the shape and
                            // hardware choices made before the press apply.
                            val bitmap = bitmapCreator.createBitmap()

                            // Must be set before the visibility flag, because the overlay asserts
                            // that this value is non-null as soon as it appears.
                            imageBitmap.value = bitmap

                            showReadyImage.value = true

                            // The overlay stays up for 2 000 ms before the flag is cleared and the
                            // fade-out starts.
                            delay(2_000)

                            showReadyImage.value = false
                        }
                    }
                ) {
                    Text(text = "Create")
                }
            }

            AnimatedVisibility(
                visible = showReadyImage.value,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Tracks imageBitmap through derivedStateOf, so a later Create press shows the new
                // bitmap. The value stays set after hiding, so the exit animation can still read
                // it.
                val readyImage = remember { derivedStateOf { imageBitmap.value!! } }
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(0.3f), RectangleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // Keyed on the bitmap instance, so a new painter is built only when a
                    // different bitmap is stored.
                    val readyImagePainter = remember(readyImage.value) {
                        BitmapPainter(readyImage.value)
                    }
                    // Fills 80% of the overlay and scales in or out on top of the parent fade,
                    // with Fit keeping the bitmap's aspect ratio.
                    Image(
                        painter = readyImagePainter,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize(0.8f)
                            .animateEnterExit(enter = scaleIn(), exit = scaleOut()),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}
