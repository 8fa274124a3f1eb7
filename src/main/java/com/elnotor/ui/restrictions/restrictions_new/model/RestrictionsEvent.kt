/*
 * Lists the inputs the restrictions flow accepts: initialisation, progress and error signals, item
 * toggles, navigation clicks and cancelling the unsaved-changes dialog.
 */
package com.elnotor.ui.restrictions.restrictions_new.model

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class RestrictionsEvent : MviEvent {
    data class OnProgressChanged(val progress: Boolean) : RestrictionsEvent()
    data object OnInit : RestrictionsEvent()
    data object OnGeneralError : RestrictionsEvent()
    /**
     * Carries the whole item, including its current isSelected and isEnabled values.
     */
    data class OnItemChecked(val item: RestrictionItem) : RestrictionsEvent()
    data object OnContinueClick : RestrictionsEvent()
    data object MoveBack : RestrictionsEvent()
    data object OnCloseClick : RestrictionsEvent()
    data object OnCancelUnsaveDialog : RestrictionsEvent()
}
