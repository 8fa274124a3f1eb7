package tech.torravel.fitapps_compose_material2.theme.extra

import androidx.compose.runtime.compositionLocalOf

/** The app's own extra shapes, provided by [ExtendedMaterialTheme] next to Material's. */
interface ExtraShapes

/**
 * Reading this without a provider throws; ExtendedMaterialTheme provides it only when extraShapes
 * is non-null.
 */
val LocalExtraShapes = compositionLocalOf<ExtraShapes> {
    error(
        "No extra shapes provided. " +
                "Provide your ExtraShapes implementation to ExtraMaterialTheme " +
                "and use this theme as instead of MaterialTheme"
    )
}
