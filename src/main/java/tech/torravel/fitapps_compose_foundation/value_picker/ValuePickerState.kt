/*
 * Exposes the picker's current selection and lets callers move it to an index, either animated or
 * at once.
 */
package tech.torravel.fitapps_compose_foundation.value_picker

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Stable

@Stable
interface ValuePickerState {
    val selectedItem: Any?
    val selectedItemIndex: Int

    suspend fun animateScrollToItem(index: Int, animationSpec: AnimationSpec<Float>)
    fun jumpToItem(index: Int)
}
