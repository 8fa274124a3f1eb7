/*
 * Puts an Indication in scope for composable content through LocalIndication, so descendants that
 * read it get the given one; a second entry point builds a Material ripple first and delegates.
 */
package tech.torravel.fitapps_core_compose.provider

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun ProvideIndication(
    indication: Indication,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalIndication provides indication, content = content)
}

@Composable
fun ProvideRippleIndication(
    bounded: Boolean = true,
    radius: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified,
    content: @Composable () -> Unit
) {
    // Unspecified radius and color are passed straight to ripple, which then falls back to its own
    // defaults for size and color.
    ProvideIndication(ripple(bounded, radius, color), content)
}
