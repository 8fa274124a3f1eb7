/*
 * Composable wrappers that set LocalIndication for their content, either to any given Indication
 * or to Material's ripple().
 */
package tech.torravel.fitapps_compose_material2.provider

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun ProvideIndication(indication: Indication, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalIndication provides indication) { content() }
}

@Composable
fun ProvideRippleIndication(content: @Composable () -> Unit) {
    // Clickable content below that reads LocalIndication gets the ripple unless a nested provider
    // replaces it.
    CompositionLocalProvider(LocalIndication provides ripple()) { content() }
}
