package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Puts the five-page sample on a Surface.
 */
internal val WormPagerLambda55: @Composable () -> Unit = {
    Surface(content = WormPagerLambda4)
}
