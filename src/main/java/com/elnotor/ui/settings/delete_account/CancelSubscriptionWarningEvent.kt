/*
 * Sealed set of MVI events from the cancel-subscription warning screen, so a `when` over it can
 * cover every case.
 */
package com.elnotor.ui.settings.delete_account

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class CancelSubscriptionWarningEvent : MviEvent {
    data object OnCloseClicked : CancelSubscriptionWarningEvent()
    data object OnDeleteAccountClicked : CancelSubscriptionWarningEvent()
    /**
     * This is the only event that carries data, and its email may be null.
     */
    data class OnDialogDeleteClicked(val notificationExtraEmail: String?) : CancelSubscriptionWarningEvent()
    data object OnCancelSubscriptionClicked : CancelSubscriptionWarningEvent()
}
