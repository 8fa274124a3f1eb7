package tech.torravel.fitapps_core_compose.theme.extra

/**
 * Additional theme colors provided by [ExtendedMaterialTheme].
 */
interface ExtraColors
