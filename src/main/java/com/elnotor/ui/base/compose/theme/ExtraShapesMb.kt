/*
 * Defines the rounded shapes of the theme in two forms. The Material Shapes scale serves standard
 * components, and ExtraShapesMb gives named roles; both are built from the same 8, 12 and 16dp
 * radii.
 */
package com.elnotor.ui.base.compose.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import tech.torravel.fitapps_compose_material2.theme.extra.ExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

/**
 * The app's extra shapes, provided by [MbTheme] through LocalExtraShapes: small controls round by
 * 8dp, buttons and options by 12dp, cards and dialogs by 16dp; pills, badges and circles round fully.
 */
class ExtraShapesMb : ExtraShapes {
    /**
     * These private base shapes let roles with the same radius reuse one instance. Changing a
     * radius here moves every role assigned from it.
     */
    private val small8 = RoundedCornerShape(8.dp)
    private val medium12 = RoundedCornerShape(12.dp)
    private val large16 = RoundedCornerShape(16.dp)

    val small: Shape = small8
    val medium: Shape = medium12
    val default: Shape = medium12
    val shape: Shape = medium12
    val rounded: Shape = medium12
    /**
     * RoundedCornerShape(50) is in percent, so each corner takes half the shorter side. A
     * 32dp-high chip gets 16dp corners and fully round ends. Each of these four roles creates its
     * own instance.
     */
    val roundedShape: Shape = RoundedCornerShape(50)
    val pill: Shape = RoundedCornerShape(50)
    val badge: Shape = RoundedCornerShape(50)
    val chip: Shape = RoundedCornerShape(50)
    /**
     * CircleShape also rounds by 50 percent, so it draws a circle on a square box and the same
     * capsule as pill on a wider one.
     */
    val circle: Shape = CircleShape
    val iconShape: Shape = CircleShape
    val button: Shape = medium12
    val buttonShape: Shape = medium12
    val optionShape: Shape = medium12
    val itemShape: Shape = medium12
    val dayShape: Shape = small8
    val cell: Shape = small8
    val placeholderShape: Shape = small8
    val shimmer: Shape = small8
    val imageShape: Shape = medium12
    val card: Shape = large16
    val cardShape: Shape = large16
    val blockShape: Shape = large16
    val groupShape: Shape = large16
    val popupShape: Shape = large16
    val dialog: Shape = large16
    /**
     * Only the top two corners round, by 16dp; the bottom two stay square.
     */
    val sheet: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
}

/** The Material shapes of [MbTheme]. */
internal val shapes = Shapes(
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(16.dp),
)

/**
 * This is the single ExtraShapesMb in this package; it holds only vals.
 */
internal val extraShapes = ExtraShapesMb()

/**
 * This getter casts LocalExtraShapes.current, so it throws ClassCastException unless an
 * ExtraShapesMb is provided above the caller.
 */
val MaterialTheme.extraShapes: ExtraShapesMb
    @Composable
    @ReadOnlyComposable
    get() = LocalExtraShapes.current as ExtraShapesMb
