/*
 * Lists the one-off MVI effects this warning screen can emit: open Play Market subscriptions,
 * navigate back, or show the delete-account dialog.
 */
package com.elnotor.ui.settings.delete_account

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed class CancelSubscriptionWarningEffect : MviEffect {
    data object MoveToPlayMarketSubscriptions : CancelSubscriptionWarningEffect()
    data object MoveBack : CancelSubscriptionWarningEffect()
    data object ShowDeleteAccountDialog : CancelSubscriptionWarningEffect()
}
