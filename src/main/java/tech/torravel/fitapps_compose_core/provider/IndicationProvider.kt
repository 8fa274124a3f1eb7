/*
 * Puts an Indication into LocalIndication for a composable subtree; the ripple variant builds one
 * from bounded, radius and color and passes it to the general provider.
 */
package tech.torravel.fitapps_compose_core.provider

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

@Composable
fun ProvideIndication(
    indication: Indication,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalIndication provides indication,
        content = content
    )
}

/**
 * Unspecified radius and color pass through unchanged for ripple to resolve.
 */
@Composable
fun ProvideRippleIndication(
    bounded: Boolean,
    radius: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) {
    ProvideIndication(
        indication = ripple(
            bounded = bounded,
            radius = radius,
            color = color,
        ),
        content = content
    )
}
