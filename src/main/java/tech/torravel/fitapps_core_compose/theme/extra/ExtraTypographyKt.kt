/*
 * Holds the composition local for ExtraTypography. Reading it with no provider in scope throws
 * IllegalStateException through error.
 */
package tech.torravel.fitapps_core_compose.theme.extra

import androidx.compose.runtime.compositionLocalOf

internal val LocalExtraTypography = compositionLocalOf<ExtraTypography> {
    error(
        "No extra typography provided. Provide your ExtraTypography implementation to ExtraMaterialTheme " +
            "and use this theme as instead of MaterialTheme"
    )
}
