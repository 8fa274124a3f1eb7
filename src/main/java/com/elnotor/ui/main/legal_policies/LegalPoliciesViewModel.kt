/*
 * Runs a legal-policies consent popup. It loads the policies config once, keeps the accept
 * checkbox state, and sends analytics that carry config fields. On submit it waits for the
 * tracker, logs the click, saves the acceptance time in UTC, then emits a one-shot submit event.
 */
package com.elnotor.ui.main.legal_policies

import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.policy.GetLegalPoliciesConfigInteractor
import com.elnotor.domain.interactors.policy.SetDateAcceptPoliciesInteractor
import com.elnotor.domain.model.policies.LegalPolicies
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.time.ZoneOffset
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitValue

@HiltViewModel
class LegalPoliciesViewModel @Inject constructor(
    private val getLegalPoliciesConfigInteractor: GetLegalPoliciesConfigInteractor,
    private val setDateAcceptPoliciesInteractor: SetDateAcceptPoliciesInteractor,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    private val acceptedState = MutableStateFlow(false)
    val accepted: StateFlow<Boolean> = acceptedState.asStateFlow()

    /**
     * Loading starts with the first collector and the last value is kept. The flow holds null
     * until the interactor returns.
     */
    val legalPoliciesConfig: StateFlow<LegalPolicies?> = flow {
        emit(getLegalPoliciesConfigInteractor())
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * With no replay, an event emitted while nothing collects is not kept for later collectors.
     */
    private val submitEvents = MutableSharedFlow<Unit>()
    val submitEventsFlow: SharedFlow<Unit> = submitEvents.asSharedFlow()

    /**
     * Caller params are added last, so they override config keys on collision. For example,
     * passing "consent_type" to "x" replaces the config's key.
     */
    fun buildAnalyticsParams(
        params: Map<String, Any?>? = null,
    ): Map<String, Any?> {
        // Reading value does not start the lazy load. If nothing has collected the config yet, all
        // three config fields are null.
        val config = legalPoliciesConfig.value
        return buildMap {
            put("updated_at", config?.updatedAt)
            put("consent_type", config?.consentType?.key)
            put("highlight_url", config?.highlightUrl)
            params?.let { putAll(params) }
        }
    }

    fun onChangeAccept(accepted: Boolean) {
        acceptedState.value = accepted
    }

    fun trackLegalPopupShown() {
        analyticsTracker.trackScreenLoad(LEGAL_POPUP_SCREEN, nonNullAnalyticsParams())
    }

    // The tracker takes only non-null values, so keys without a value are left out.
    private fun nonNullAnalyticsParams(): Map<String, Any> =
        buildAnalyticsParams().entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    fun onSubmit() {
        viewModelScope.launch {
            analyticsTracker.awaitInitialization()
            analyticsTracker.trackContinueClick(
                screenId = LEGAL_POPUP_SCREEN,
                params = nonNullAnalyticsParams(),
            )

            // The acceptance date is saved before the submit event, so the screen reacts only
            // after the date has been stored.
            setDateAcceptPoliciesInteractor(LocalDateTime.now(ZoneOffset.UTC))
            submitEvents.emitValue(Unit)
        }
    }

    private companion object {
        const val LEGAL_POPUP_SCREEN = "legal_popup"
    }
}
