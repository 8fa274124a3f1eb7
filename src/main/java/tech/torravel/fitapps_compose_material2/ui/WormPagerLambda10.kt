package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Puts WormPagerLambda9 on a Surface.
 */
internal val wormPagerSurfaceLambda10: @Composable () -> Unit = {
    Surface(content = pagerPreviewContent)
}
