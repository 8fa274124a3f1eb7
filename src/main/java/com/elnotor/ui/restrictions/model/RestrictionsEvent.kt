/*
 * Lists every input the restrictions screen model accepts: initial load, back and close
 * navigation, saving or discarding changes, consent toggles, item checks, error dialog actions and
 * progress changes.
 */
package com.elnotor.ui.restrictions.model

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class RestrictionsEvent : MviEvent {

    data object OnInit : RestrictionsEvent()
    data object MoveBack : RestrictionsEvent()
    data object OnCloseClick : RestrictionsEvent()
    data object OnSaveClick : RestrictionsEvent(), Retryable
    data object OnDiscardChanges : RestrictionsEvent()
    data object OnCancelNotSaved : RestrictionsEvent()

    data object OnWithdrawConsent : RestrictionsEvent(), Retryable
    data object OnCancelWithdrawConsent : RestrictionsEvent()

    data object LoadUserRestrictions : RestrictionsEvent(), Retryable
    data class OnItemChecked(val item: RestrictionItem) : RestrictionsEvent()
    data class OnFeatureConsentClick(val checked: Boolean) : RestrictionsEvent()
    data class OnAnalyticsConsentClick(val checked: Boolean) : RestrictionsEvent()

    data object OnErrorDialogRetry : RestrictionsEvent()
    data object OnCancelErrorDialog : RestrictionsEvent()
    data class OnErrorDialogShowed(val throwable: Throwable) : RestrictionsEvent()
    data class OnGeneralError(val throwable: Throwable) : RestrictionsEvent()
    data class OnProgressChanged(val progress: Boolean) : RestrictionsEvent()

    /**
     * Sealed marker that, in this file, only OnSaveClick, OnWithdrawConsent and
     * LoadUserRestrictions implement, so a when over a Retryable value can cover every case.
     */
    sealed interface Retryable
}
