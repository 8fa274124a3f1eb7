package tech.torravel.fitapps_compose_material2.theme.extra

import androidx.compose.runtime.compositionLocalOf

/** The app's own extra text styles, provided by [ExtendedMaterialTheme] next to Material's. */
interface ExtraTypography

/**
 * Reading this without a provider throws; ExtendedMaterialTheme provides it only when
 * extraTypography is non-null.
 */
val LocalExtraTypography = compositionLocalOf<ExtraTypography> {
    error(
        "No extra typography provided. " +
                "Provide your ExtraTypography implementation to ExtraMaterialTheme " +
                "and use this theme as instead of MaterialTheme"
    )
}
