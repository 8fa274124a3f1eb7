/*
 * Wraps the accompanist pager preview content in a Material Surface.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val accompanistPagerPreview: @Composable () -> Unit = {
    Surface(content = accompanistPagerPreviewContent)
}
