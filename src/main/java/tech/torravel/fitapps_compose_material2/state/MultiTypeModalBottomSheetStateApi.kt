package tech.torravel.fitapps_compose_material2.state

import androidx.compose.runtime.Stable

/**
 * A modal bottom sheet that shows one of several content types [T]: [updateType] with a type shows
 * the sheet with that content, with null hides it; [onUpdate] runs once the sheet has settled.
 */
@Stable
interface MultiTypeModalBottomSheetState<T> {
    fun updateType(value: T?, onUpdate: (suspend () -> Unit)?)
}
