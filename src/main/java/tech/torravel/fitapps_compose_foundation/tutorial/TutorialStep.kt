/*
 * Registers a composable's bounds as a highlight rect with a TutorialController under a key each
 * time it is positioned, padded out to at least the requested size. The rect is removed when the
 * content is not fully inside the transformed root bounds, and also when the key or controller
 * changes or the modifier leaves composition.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.toSize
import tech.torravel.fitapps_compose_core.extensions.toPx
import tech.torravel.fitapps_compose_core.tutorial.TutorialController

internal fun Modifier.tutorialStep(
    key: Any,
    controller: TutorialController<*>,
    size: DpSize,
    clipShape: Shape,
    rectTransform: (Rect) -> Rect = { it },
): Modifier = composed {
    val density = LocalDensity.current

    // onDispose captures the previous controller and key, so a change to either removes the stale
    // rect before the new effect starts.
    DisposableEffect(controller, key) {
        onDispose {
            controller.removeClipRect(key)
        }
    }
    // Held as state so the positioning callback always applies the most recently passed
    // rectTransform.
    val transform by rememberUpdatedState(rectTransform)

    onGloballyPositioned { coordinates ->
        val parentRect = Rect(
            offset = Offset.Zero,
            size = coordinates.findRootCoordinates().size.toSize()
        )
        val inflatedRect = transform(parentRect)
        val realContentRect = Rect(
            offset = coordinates.positionInRoot(),
            size = coordinates.size.toSize(),
        )
        // The step is only highlighted while its content lies fully inside the transformed root bounds
        val isFullyVisible = inflatedRect.topLeft.x <= realContentRect.topLeft.x &&
                inflatedRect.topLeft.y <= realContentRect.topLeft.y &&
                inflatedRect.bottomRight.x >= realContentRect.bottomRight.x &&
                inflatedRect.bottomRight.y >= realContentRect.bottomRight.y
        // Removing the rect here clears one registered earlier, so a step that moves partly out of
        // bounds stops being highlighted.
        if (!isFullyVisible) {
            controller.removeClipRect(key)
            return@onGloballyPositioned
        }

        // This is the padding on each side that grows the content to the requested size, and it is
        // never negative. For example, a width of 100.dp at density 2 is 200px, and content 120px
        // wide gets 40px on each side.
        val horizontalFraction = (
            ((size.width.toPx(density) - realContentRect.width) / 2)
                .takeIf { it > 0f } ?: 0f
        )
        val verticalFraction = (
            ((size.height.toPx(density) - realContentRect.height) / 2)
                .takeIf { it > 0f } ?: 0f
        )
        controller.setClipRect(
            key = key,
            bounds = with(density) {
                // Root-relative pixels are converted back to Dp because the controller takes a
                // DpRect.
                DpRect(
                    left = (realContentRect.left - horizontalFraction).toDp(),
                    top = (realContentRect.top - verticalFraction).toDp(),
                    right = (realContentRect.right + horizontalFraction).toDp(),
                    bottom = (realContentRect.bottom + verticalFraction).toDp(),
                )
            },
            clipShape = clipShape,
        )
    }
}
