/*
 * Wraps WormPagerRememberedColumn, the endlessly scrolling pager, in a Material Surface so it sits
 * on the theme's surface background.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
fun WormPagerLargeSurfaceSample() {
    Surface(
        content = { WormPagerRememberedColumn() }
    )
}
