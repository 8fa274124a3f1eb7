package tech.torravel.fitapps_compose_material2.theme.extra

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

// Readers of the extras that ExtendedMaterialTheme provides, hung on the Material theme objects so
// that screens reach them the way they reach MaterialTheme.colors and friends. Each throws when the
// theme provides no such extra (see the locals' defaults); the generic forms cast to the app's type.

val Colors.extra: ExtraColors
    @Composable @ReadOnlyComposable get() = LocalExtraColors.current

val Typography.extra: ExtraTypography
    @Composable @ReadOnlyComposable get() = LocalExtraTypography.current

val Shapes.extra: ExtraShapes
    @Composable @ReadOnlyComposable get() = LocalExtraShapes.current

@Composable
@ReadOnlyComposable
inline fun <reified T : ExtraColors> Colors.extra(): T = LocalExtraColors.current as T

@Composable
@ReadOnlyComposable
inline fun <reified T : ExtraTypography> Typography.extra(): T = LocalExtraTypography.current as T

@Composable
@ReadOnlyComposable
inline fun <reified T : ExtraShapes> Shapes.extra(): T = LocalExtraShapes.current as T

val MaterialTheme.extraColors: ExtraColors
    @Composable @ReadOnlyComposable get() = LocalExtraColors.current

val Colors.extraColors: ExtraColors
    @Composable @ReadOnlyComposable get() = LocalExtraColors.current

val Shapes.extraShapes: ExtraShapes
    @Composable @ReadOnlyComposable get() = LocalExtraShapes.current

@Composable
@ReadOnlyComposable
inline fun <reified T : ExtraShapes> Shapes.extraShapes(): T = LocalExtraShapes.current as T

val Typography.extraTypography: ExtraTypography
    @Composable @ReadOnlyComposable get() = LocalExtraTypography.current

@Composable
@ReadOnlyComposable
inline fun <reified T : ExtraTypography> MaterialTheme.extraTypography(): T =
    LocalExtraTypography.current as T

@Composable
@ReadOnlyComposable
inline fun <reified T : ExtraColors> MaterialTheme.extraColors(): T = LocalExtraColors.current as T

@Composable
@ReadOnlyComposable
inline fun <reified T : ExtraColors> Colors.extraColors(): T = LocalExtraColors.current as T
