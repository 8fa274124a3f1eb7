package tech.torravel.fitapps_core_compose.theme.extra

/**
 * Additional theme typography provided by [ExtendedMaterialTheme].
 */
interface ExtraTypography
