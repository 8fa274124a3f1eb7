/*
 * Applies the app theme by passing the typography and extra typography sets, together with the
 * color and shape sets, to ExtendedMaterialTheme along with extra composition-local values. The
 * caller's content is placed in a Box whose semantics expose test tags as resource ids.
 */
package com.elnotor.ui.base.compose.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.elnotor.ui.base.compose.shimmerTheme
import tech.torravel.fitapps_compose_foundation.shimmer.LocalShimmerTheme
import tech.torravel.fitapps_compose_material2.theme.extra.ExtendedMaterialTheme

/**
 * The opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MbTheme(
    content: @Composable () -> Unit
) {
    // LocalContentAlpha at 1f renders content at full opacity unless a nested provider lowers it.
    ExtendedMaterialTheme(
        colors = colors,
        typography = typography,
        shapes = shapes,
        extraColors = extraColors,
        extraTypography = extraTypography,
        extraShapes = extraShapes,
        content = {
            Box(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // Android-specific semantics property set on the root node
                    testTagsAsResourceId = true
                }
            ) {
                content()
            }
        },
        providers = arrayOf(
            LocalContentAlpha provides 1f,
            LocalShimmerTheme provides shimmerTheme
        ),
    )
}
