package tech.torravel.fitapps_core_compose.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Linearly interpolate between [start] content padding and [stop] content padding with
 * the [fraction] provided.
 */
@Stable
fun lerp(start: PaddingValues, stop: PaddingValues, fraction: Float): PaddingValues {
    // Padding is read by physical side, so this works without the real layout direction.
    val startLtr = start.calculateLeftPadding(LayoutDirection.Ltr).value
    val startRtl = start.calculateLeftPadding(LayoutDirection.Rtl).value
    val stopLtr = stop.calculateLeftPadding(LayoutDirection.Ltr).value
    val stopRtl = stop.calculateLeftPadding(LayoutDirection.Rtl).value

    // Each side is start + (stop - start) * fraction. For example, 8.dp to 16.dp at 0.25 gives
    // 10.dp. Fractions outside 0..1 are not clamped, so 2 gives 24.dp.
    val startBottom = start.calculateBottomPadding().value
    val stopBottom = stop.calculateBottomPadding().value

    val startTop = start.calculateTopPadding().value
    val stopTop = stop.calculateTopPadding().value

    // The left padding in Ltr is the start padding, the left padding in Rtl is the end padding.
    return PaddingValues(
        start = androidx.compose.ui.unit.lerp(
            start = startLtr.dp,
            stop = stopLtr.dp,
            fraction = fraction
        ),
        top = androidx.compose.ui.unit.lerp(
            start = startTop.dp,
            stop = stopTop.dp,
            fraction = fraction
        ),
        end = androidx.compose.ui.unit.lerp(
            start = startRtl.dp,
            stop = stopRtl.dp,
            fraction = fraction
        ),
        bottom = androidx.compose.ui.unit.lerp(
            start = startBottom.dp,
            stop = stopBottom.dp,
            fraction = fraction
        )
    )
}
