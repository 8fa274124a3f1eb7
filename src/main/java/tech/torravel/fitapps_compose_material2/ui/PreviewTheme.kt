package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview shown on the theme background, the counterpart of the previews that wrap their content
 * in a white Surface.
 */
@Preview(showBackground = true)
annotation class PreviewTheme
