/*
 * Wraps MaterialTheme so that one call also supplies the optional extra colors, typography and
 * shapes. Default content values are set before and inside MaterialTheme. Any extra composition
 * locals passed by the caller are provided last.
 */
package tech.torravel.fitapps_core_compose.theme.extra

import androidx.compose.material.ContentAlpha
import androidx.compose.material.Colors
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue

/**
 * Defaults read the enclosing MaterialTheme, so a nested call with no arguments keeps the outer
 * colors, typography and shapes.
 */
@Composable
fun ExtendedMaterialTheme(
    colors: Colors = MaterialTheme.colors,
    typography: Typography = MaterialTheme.typography,
    shapes: Shapes = MaterialTheme.shapes,
    extraColors: ExtraColors? = null,
    extraTypography: ExtraTypography? = null,
    extraShapes: ExtraShapes? = null,
    vararg providers: ProvidedValue<*>,
    content: @Composable () -> Unit
) {
    // Sets the base text and icon color to onSurface for everything inside, the theme included.
    CompositionLocalProvider(LocalContentColor provides colors.onSurface) {
        MaterialTheme(
            colors = colors,
            typography = typography,
            shapes = shapes
        ) {
            // A null extra is simply left out. Reading that local here then resolves to an outer
            // provider or, with none, to its error default.
            val extraProviders = mutableListOf<ProvidedValue<*>>()
            if (extraColors != null) {
                extraProviders.add(LocalExtraColors provides extraColors)
            }
            if (extraTypography != null) {
                extraProviders.add(LocalExtraTypography provides extraTypography)
            }
            if (extraShapes != null) {
                extraProviders.add(LocalExtraShapes provides extraShapes)
            }
            extraProviders.add(LocalContentAlpha provides ContentAlpha.high)
            // Caller providers are appended after the theme's own entries.
            extraProviders.addAll(providers)

            CompositionLocalProvider(*extraProviders.toTypedArray(), content = content)
        }
    }
}
