/*
 * User actions from the restrictions screen; only OnItemChecked carries data, the whole
 * RestrictionItem row.
 */
package com.elnotor.ui.restrictions

sealed class RestrictionsEvent {
    data class OnItemChecked(val item: RestrictionItem) : RestrictionsEvent()
    data object OnContinueClick : RestrictionsEvent()
    data object OnCloseClick : RestrictionsEvent()
    data object OnCancelUnsaveDialog : RestrictionsEvent()
    data object MoveBack : RestrictionsEvent()
}
