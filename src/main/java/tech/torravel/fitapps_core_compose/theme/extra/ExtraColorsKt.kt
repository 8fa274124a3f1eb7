/*
 * Holds the composition local for ExtraColors. Reading it where nothing provides a value throws
 * IllegalStateException through error.
 */
package tech.torravel.fitapps_core_compose.theme.extra

import androidx.compose.runtime.compositionLocalOf

internal val LocalExtraColors = compositionLocalOf<ExtraColors> {
    error(
        "No extra colors provided. Provide your ExtraColors implementation to ExtraMaterialTheme " +
            "and use this theme as instead of MaterialTheme"
    )
}
