package tech.torravel.fitapps_core_compose.theme.extra

/**
 * Additional theme shapes provided by [ExtendedMaterialTheme].
 */
interface ExtraShapes
