/*
 * Puts Compose content inside an Android view so that a BitmapCreator can take that view and
 * produce an ImageBitmap from it, and provides a preview that tries this out. BitmapFactory builds
 * the hosting view with createComposeView and hands it to creator.viewState in the AndroidView
 * update step. It sets that field back to null when the creator leaves composition or is replaced.
 * The preview builds a drawing block that clears everything outside a chosen clip shape, wraps it
 * in rememberUpdatedState, and passes it to either a hardware or a software creator. Pressing its
 * button captures a bitmap and shows it in an overlay for two seconds.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.extention.findActivity
import tech.torravel.fitapps_core_compose.utils.createComposeView

@Composable
public fun BitmapFactory(
    modifier: Modifier = Modifier,
    creator: BitmapCreator,
    content: @Composable () -> Unit,
) {
    // The factory lambda creates the hosting view with the given content, and update then stores
    // that view in the creator's viewState so the creator can find what to render.
    AndroidView(
        factory = { context -> createComposeView(context, content) },
        modifier = modifier,
        update = {
            creator.viewState.value = it
        }
    )
    // Keyed on the creator, so when a different creator is passed in, the old one's viewState is
    // set back to null and it no longer holds the view; the new creator receives the view through
    // update.
    DisposableEffect(creator) {
        onDispose {
            creator.viewState.value = null
        }
    }
}

/**
 * Both the whole row and the radio button itself write the same shape into the shared state, and a
 * button counts as selected when its shape equals the state's current value.
 */
@Composable
private fun ShapeRadioButton(
    state: MutableState<Shape>,
    name: String,
    shape: Shape,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clickable {
                state.value = shape
            }
            .fillMaxWidth(),
    ) {
        RadioButton(selected = state.value == shape, onClick = { state.value = shape })
        Text(name)
    }
}

@OptIn(ExperimentalAnimationApi::class)
@Preview
@Composable
private fun BitmapFactoryPreview() {
    val scope = rememberCoroutineScope()
    var bitmapState by remember { mutableStateOf<ImageBitmap?>(null) }
    var loadingState by remember { mutableStateOf(false) }
    val shapeState = remember { mutableStateOf<Shape>(RectangleShape) }
    var hardwareState by remember { mutableStateOf(false) }

    MaterialTheme {
        Box(

            modifier = Modifier
                .fillMaxSize()
        ) {
            // The block below calls this extra drawing first, before clipping, whenever it is
            // non-null.
            val additionalDrawing: ((Canvas) -> Unit)? = null
            val shape = shapeState.value
            val hardware = hardwareState
            val layoutDirection = LocalLayoutDirection.current
            val density = LocalDensity.current
            // The block is rebuilt only when the shape, layout direction, density or extra drawing
            // changes, so a stable block is kept across other recompositions.
            val additionalDrawingState = remember(additionalDrawing, shape, layoutDirection, density) {
                val block: (Canvas) -> Unit = block@{ canvas ->
                    additionalDrawing?.invoke(canvas)
                    try {
                        // save and restore bracket the clip so the Difference clip does not carry
                        // over to any drawing made on this canvas afterwards, even if something in
                        // between throws.
                        canvas.save()
                        // The outline is sized to the native canvas in pixels, so the shape fits
                        // the whole captured bitmap rather than the padded composable.
                        val size = Size(
                            width = canvas.nativeCanvas.width.toFloat(),
                            height = canvas.nativeCanvas.height.toFloat(),
                        )
                        // For example, CircleShape on a 400×300 canvas gives corner radii of 150,
                        // so the kept area is a stadium shape and the four corners outside it are
                        // erased.
                        val outline = shape.createOutline(
                            size = size,
                            layoutDirection = layoutDirection,
                            density = density,
                        )
                        // Clear everything outside of the clip shape
                        canvas.clipPath(Path().apply {
                            addOutline(outline)
                        }, ClipOp.Difference)
                        // With the Difference clip active, this full-size rectangle painted with
                        // BlendMode.Clear turns only the pixels outside the outline transparent.
                        canvas.drawRect(
                            rect = Rect(
                                offset = Offset.Zero,
                                size = size,
                            ),
                            paint = Paint().apply {
                                blendMode = BlendMode.Clear
                            }
                        )
                    } finally {
                        canvas.restore()
                    }
                }
                block
            }
            // Creators are remembered only by the hardware flag, so they receive this State object
            // and read its value at drawing time; that way a new shape takes effect without
            // recreating the creator.
            val currentAdditionalDrawing = rememberUpdatedState(additionalDrawingState)
            val context = LocalContext.current
            // Toggling the checkbox replaces the creator, and the hardware variant also needs the
            // window of the hosting Activity.
            val creator = remember(hardware) {
                if (hardware) {
                    val window = context.findActivity().window
                    HardwareBitmapCreator(window, currentAdditionalDrawing)
                } else {
                    SoftwareBitmapCreator(currentAdditionalDrawing)
                }
            }
            // The content is a plain cyan box, so the captured bitmap shows the clip shape as cyan
            // on a transparent background.
            BitmapFactory(
                creator = creator,
                modifier = Modifier
                    .padding(16.dp),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Cyan)
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(start = 16.dp, bottom = 23.dp),
            ) {
                Text("clip shape:")
                ShapeRadioButton(shapeState, "Rectangle", RectangleShape)
                ShapeRadioButton(shapeState, "Circle", CircleShape)
                ShapeRadioButton(shapeState, "Rounded12", RoundedCornerShape(12.dp))
                ShapeRadioButton(shapeState, "Rounded32", RoundedCornerShape(32.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.clickable {
                        hardwareState = !hardwareState
                    }
                ) {
                    Checkbox(hardwareState, onCheckedChange = { hardwareState = it })
                    Text("hardware", modifier = Modifier.padding(start = 12.dp))
                }
                // The bitmap is stored before loadingState turns true, so the overlay, which reads
                // bitmapState with a non-null assertion, always has an image once it becomes
                // visible.
                Button({
                    scope.launch {
                        bitmapState = creator.createBitmap()
                        loadingState = true
                        // Keeps the result overlay on screen for two seconds before it fades out.
                        delay(2000)
                        loadingState = false
                    }
                }) {
                    Text("show a result")
                }
            }
            AnimatedVisibility(
                visible = loadingState,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.3f)),
                    contentAlignment = Alignment.Center,
                ) {
                    // bitmapState is never reset to null, so the assertion still holds while the
                    // overlay fades out.
                    val innerState = remember {
                        derivedStateOf { bitmapState!! }
                    }
                    // A new painter is created only when the captured bitmap changes.
                    val innerPainter = remember(innerState.value) {
                        BitmapPainter(innerState.value)
                    }
                    Image(
                        painter = innerPainter,
                        contentDescription = null,
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .fillMaxSize(0.8f)
                            .animateEnterExit(enter = scaleIn(), exit = scaleOut()),
                    )
                }
            }
        }
    }
}
