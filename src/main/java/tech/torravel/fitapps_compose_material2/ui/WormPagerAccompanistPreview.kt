/*
 * Places wormPagerAccompanistContent on a Surface so it gets the theme's surface background and
 * content colour.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val wormPagerAccompanistPreview: @Composable () -> Unit = {
    Surface(content = wormPagerAccompanistContent)
}
