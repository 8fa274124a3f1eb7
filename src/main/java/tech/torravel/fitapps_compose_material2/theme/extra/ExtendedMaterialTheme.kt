/*
 * Wraps MaterialTheme so the app's extra colors, typography and shapes travel with it as
 * composition locals. Content color is set to colors.onSurface outside MaterialTheme. Inside it,
 * content alpha is set to high and then the caller's providers are appended.
 */
package tech.torravel.fitapps_compose_material2.theme.extra

import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue

@Composable
fun ExtendedMaterialTheme(
    colors: Colors,
    typography: Typography,
    shapes: Shapes,
    extraColors: ExtraColors?,
    extraTypography: ExtraTypography?,
    extraShapes: ExtraShapes?,
    vararg providers: ProvidedValue<*>,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalContentColor provides colors.onSurface
    ) {
        MaterialTheme(
            colors = colors,
            typography = typography,
            shapes = shapes
        ) {
            // Null extras stay unprovided, so reading LocalExtraColors, LocalExtraTypography or
            // LocalExtraShapes below falls back to its default, which throws an error. The spread
            // operator turns the built list into this overload's vararg.
            CompositionLocalProvider(
                values = *buildList {
                    if (extraColors != null) add(LocalExtraColors provides extraColors)
                    if (extraTypography != null) add(LocalExtraTypography provides extraTypography)
                    if (extraShapes != null) add(LocalExtraShapes provides extraShapes)
                    add(LocalContentAlpha provides ContentAlpha.high)
                    addAll(providers)
                }.toTypedArray(),
                content = content
            )
        }
    }
}
