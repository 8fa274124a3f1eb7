/*
 * Runs the cancel-subscription warning screen as an MVI view model. UI events arrive in
 * handleEvent, which logs analytics, sends one-shot navigation effects, or runs account deletion.
 * State holds only a progress flag, which doOnProgressChanged keeps up to date.
 */
package com.elnotor.ui.settings.delete_account

import com.elnotor.domain.interactors.user.DeletePersonalDataInteractor
import com.elnotor.domain.repository.WorkManagerHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_arch.mvi.MviViewModel

@HiltViewModel
class CancelSubscriptionWarningViewModel @Inject constructor(
    private val deletePersonalDataInteractor: DeletePersonalDataInteractor,
    private val workManagerHelper: WorkManagerHelper,
    private val analyticsTracker: AnalyticsTracker
) : MviViewModel<CancelSubscriptionWarningState, CancelSubscriptionWarningEvent, CancelSubscriptionWarningEffect>(
    initialState = CancelSubscriptionWarningState(showProgress = false)
) {

    /**
     * Saves the reported progress flag in state, and the delete branch reads that flag to ignore
     * repeated taps.
     */
    override fun ModificationScope.doOnProgressChanged(progress: Boolean) {
        changeState {
            copy(showProgress = progress)
        }
    }

    override fun ModificationScope.handleEvent() {
        when (val event = this.event) {
            CancelSubscriptionWarningEvent.OnCloseClicked -> {
                sendEffect(CancelSubscriptionWarningEffect.MoveBack)
            }

            CancelSubscriptionWarningEvent.OnCancelSubscriptionClicked -> {
                // The click is logged before the effect is sent, so it is recorded even if
                // navigation then fails.
                analyticsTracker.trackEvent(CustomProductEvent("cancel_subscription_button__click", null))
                sendEffect(CancelSubscriptionWarningEffect.MoveToPlayMarketSubscriptions)
            }

            CancelSubscriptionWarningEvent.OnDeleteAccountClicked -> {
                analyticsTracker.trackEvent(CustomProductEvent("delete_account_button__click", null))
                sendEffect(CancelSubscriptionWarningEffect.ShowDeleteAccountDialog)
            }

            is CancelSubscriptionWarningEvent.OnDialogDeleteClicked -> {
                // Blocks a second deletion while one is in progress, for example after a double
                // tap on the dialog button.
                if (state.showProgress.not()) {
                    launch(showProgress = true) {
                        // A null email gives an empty list, and a non-null email gives a
                        // one-element list.
                        val emails = listOfNotNull(event.notificationExtraEmail)
                        deletePersonalDataInteractor.invoke(emails)
                        // These calls run in order: the work is queued only after the interactor
                        // returns. If the interactor throws, no work is queued and the screen
                        // stays open.
                        workManagerHelper.enqueueWork()
                        sendEffect(CancelSubscriptionWarningEffect.MoveBack)
                    }
                }
            }
        }
    }
}
