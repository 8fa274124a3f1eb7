/*
 * Wraps AnimatedVisibility so its content appears and disappears with a fade only, using fadeIn()
 * and fadeOut() as the sole enter and exit transitions.
 */
package tech.torravel.fitapps_core_compose.ui.animations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Being inline with a crossinline content lambda, the content call is placed directly into the
 * caller's AnimatedVisibility block.
 */
@Composable
internal inline fun AnimatedAlphaVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    crossinline content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        content()
    }
}
