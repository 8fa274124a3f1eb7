/*
 * Sends a screen-load analytics event and saves the user's marketing consent choice. Accept and
 * decline both pass through updateConsentMarketing, which emits on events only after the update
 * call returns.
 */
package com.elnotor.ui.gather_mail.confirmation

import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.user.UpdateUserInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class ReceiveEmailConfirmationViewModel @Inject constructor(
    private val updateUserInteractor: UpdateUserInteractor,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Holds one slot with DROP_OLDEST, so tryEmit never fails or suspends; with no subscriber and
     * no replay, an emitted event is dropped.
     */
    val mutableEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()

    // Named after the sibling screens' load events (ob_create_account_a_intro, ob_create_account_a_email).
    fun openScreen() {
        analyticsTracker.sendEvent("ob_create_account_a_confirmation__screen__load", null)
    }

    fun acceptConsentMarketingSubscription() = updateConsentMarketing(true)

    fun declineConsentMarketingSubscription() = updateConsentMarketing(false)

    private fun updateConsentMarketing(consent: Boolean) {
        viewModelScope.launch {
            val params = HashMap<String, Any?>()
            params["consent_marketing"] = consent
            // NonCancellable lets the update finish even if viewModelScope is cancelled meanwhile.
            withContext(NonCancellable) {
                updateUserInteractor.invoke(params, false)
            }
            // Not reached if the update throws, so a failed save emits nothing.
            mutableEvents.tryEmit(Unit)
        }
    }
}
