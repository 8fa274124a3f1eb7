package tech.torravel.fitapps_core_compose.ui.value_picker

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Stable

/**
 * Selection state of a picker. Callers read the selection and move it by item index, which is
 * expected to be in [0, item count).
 */
@Stable
interface ValuePickerState<T> {
    /**
     * Holds the currently selected item value.
     * This property can be used to observe changes in the selected item and react accordingly.
     */
    @get:Stable
    val selectedItem: T?

    /**
     * Holds the currently selected item index.
     * This property can be used to observe changes in the selected item and react accordingly.
     */
    @get:Stable
    val selectedItemIndex: Int

    /**
     * Jump to pointed item
     *
     * @param index item index [0, list.size)
     */
    fun jumpToItem(index: Int)

    /**
     * Animate to pointed item
     *
     * @param index item index [0, list.size)
     * @param spec animation spec
     */
    suspend fun animateToItem(index: Int, spec: AnimationSpec<Float>)
}
