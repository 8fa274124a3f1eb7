/*
 * Plays an Animatable through several target values in sequence, with optional suspend callbacks
 * before and after.
 */
package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import kotlinx.coroutines.delay

public suspend fun <T, V : AnimationVector> Animatable<T, V>.animateTo(
    values: List<T>,
    animationSpec: AnimationSpec<T>,
    onStart: (suspend () -> Unit)? = null,
    onEnd: (suspend () -> Unit)? = null,
): Animatable<T, V> {
    // Suspend once before the first animation starts
    delay(0)
    onStart?.invoke()
    // Each call suspends until its animation ends, so targets run in list order, and an empty list
    // animates nothing.
    values.forEach { value -> animateTo(value, animationSpec) }
    onEnd?.invoke()
    return this
}
