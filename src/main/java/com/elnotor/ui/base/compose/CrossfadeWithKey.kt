/*
 * Wraps Compose's Crossfade in an explicit, labelled transition so callers can name the animation
 * and choose which state changes count as new content. When targetState changes, the transition
 * animates between the old and new content, each rendered with its own state value.
 */
package com.elnotor.ui.base.compose

import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun <T> CrossfadeWithKey(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float> = tween(),
    label: String,
    contentKey: (T) -> Any? = { it },
    content: @Composable (T) -> Unit,
) {
    // The label only names this transition in animation tooling; it does not change behaviour.
    val transition = updateTransition(
        targetState = targetState,
        label = label,
    )
    // A crossfade runs only when contentKey gives a different result. With contentKey = { it is
    // Loading }, two different loaded values map to the same key and swap without fading.
    transition.Crossfade(
        modifier = modifier,
        animationSpec = animationSpec,
        contentKey = contentKey,
        content = content,
    )
}
