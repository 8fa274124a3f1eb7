package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Puts pagerPreviewContent on a Surface.
 */
internal val pagerPreview: @Composable () -> Unit = {
    Surface(content = pagerPreviewContent)
}
