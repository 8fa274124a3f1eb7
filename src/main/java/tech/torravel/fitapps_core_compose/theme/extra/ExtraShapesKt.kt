/*
 * Holds the composition local for ExtraShapes. Reading it where nothing provides a value throws
 * IllegalStateException through error.
 */
package tech.torravel.fitapps_core_compose.theme.extra

import androidx.compose.runtime.compositionLocalOf

internal val LocalExtraShapes = compositionLocalOf<ExtraShapes> {
    error(
        "No extra shapes provided. Provide your ExtraShapes implementation to ExtraMaterialTheme " +
            "and use this theme as instead of MaterialTheme"
    )
}
