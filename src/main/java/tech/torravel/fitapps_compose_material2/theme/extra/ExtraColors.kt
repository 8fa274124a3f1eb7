package tech.torravel.fitapps_compose_material2.theme.extra

import androidx.compose.runtime.compositionLocalOf

/** The app's own extra colours, provided by [ExtendedMaterialTheme] next to Material's. */
interface ExtraColors

/**
 * Reading this without a provider throws; ExtendedMaterialTheme provides it only when extraColors
 * is non-null.
 */
val LocalExtraColors = compositionLocalOf<ExtraColors> {
    error(
        "No extra colors provided. " +
                "Provide your ExtraColors implementation to ExtraMaterialTheme " +
                "and use this theme as instead of MaterialTheme"
    )
}
