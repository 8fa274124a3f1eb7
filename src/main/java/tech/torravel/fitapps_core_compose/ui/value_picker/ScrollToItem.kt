/*
 * Animates the picker to an index with a critically damped spring, so the motion settles without
 * overshoot.
 */
package tech.torravel.fitapps_core_compose.ui.value_picker

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

internal suspend fun ValuePickerState<*>.scrollToItem(index: Int) {
    animateToItem(index, spring(dampingRatio = Spring.DampingRatioNoBouncy))
}
