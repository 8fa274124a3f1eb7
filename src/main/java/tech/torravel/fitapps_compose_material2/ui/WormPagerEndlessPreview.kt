/*
 * Places wormPagerEndlessContent on a Surface, giving it the theme's surface background and
 * content colour.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val wormPagerEndlessPreview: @Composable () -> Unit = {
    Surface(content = wormPagerEndlessContent)
}
