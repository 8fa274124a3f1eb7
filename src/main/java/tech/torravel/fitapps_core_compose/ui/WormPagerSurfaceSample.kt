/*
 * Wraps the fixed five-page WormPagerColumnSample in a Material Surface, which gives it the
 * theme's surface background.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
fun WormPagerSurfaceSample() {
    Surface(
        content = { WormPagerColumnSample() }
    )
}
