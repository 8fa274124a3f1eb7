/*
 * Lets a creator turn Compose content into bitmaps. BitmapFactory hosts the content in an Android
 * view and stores that view in creator.state, clearing it again on disposal. rememberBitmapCreator
 * builds a drawing step that makes every pixel outside the given shape transparent. It passes that
 * step as State to a hardware or software creator, chosen by the hardware flag. A creator sees a
 * view only while a BitmapFactory using it is in the composition.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.viewinterop.AndroidView
import tech.torravel.fitapps_compose_core.utils.ComposeViewFactory
import tech.torravel.fitapps_core_android.extention.getActivity

@Composable
fun BitmapFactory(
    creator: BitmapCreator,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // factory creates the hosting view once; update runs after creation and again on
    // recomposition, so creator.state follows the current view.
    AndroidView(
        factory = { context -> ComposeViewFactory(context, content) },
        modifier = modifier,
        // bind the hosting view to the creator
        update = { view -> creator.state.value = view }
    )

    // Keyed on creator, so passing a different creator first clears the old one's state.
    DisposableEffect(creator) {
        onDispose {
            // unbind
            creator.state.value = null
        }
    }
}

@Composable
fun rememberBitmapCreator(shape: Shape, hardware: Boolean): BitmapCreator {
    val density = LocalDensity.current
    val direction = LocalLayoutDirection.current
    val additionalDrawing: ((Canvas) -> Unit)? = null
    // Rebuilt only when shape, layout direction or density change, since the outline depends on
    // them.
    val updatedAdditionalDrawing = remember(additionalDrawing, shape, direction, density) {
        { canvas: Canvas ->
            additionalDrawing?.invoke(canvas)
            var paint: Paint? = null
            try {
                canvas.save()
                // Uses the native canvas's pixel size, e.g. a 200x100 canvas gives Size(200f,
                // 100f), so the outline spans the whole bitmap.
                val size = Size(
                    canvas.nativeCanvas.width.toFloat(),
                    canvas.nativeCanvas.height.toFloat()
                )
                val outline = shape.createOutline(size, direction, density)
                val path = Path()
                path.addOutline(outline)
                // clear everything outside of the shape
                canvas.clipPath(path, ClipOp.Difference)
                paint = Paint()
                // Clear erases to transparent, and the Difference clip limits it to the area
                // outside the shape.
                paint.blendMode = BlendMode.Clear
                canvas.drawRect(Rect(Offset.Zero, size), paint)
            } finally {
                canvas.restore()
            }
        }
    }
    // Creators read this State, so they get the latest drawing step without being recreated.
    val state = rememberUpdatedState(updatedAdditionalDrawing)
    val context = LocalContext.current
    // Keyed only on hardware; the hardware creator needs the window of the context's activity.
    val creator = remember(hardware) {
        if (hardware) {
            HardwareBitmapCreator(context.getActivity().window, state)
        } else {
            SoftwareBitmapCreator(state)
        }
    }
    return creator
}
