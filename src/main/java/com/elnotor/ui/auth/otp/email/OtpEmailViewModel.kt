/*
 * Drives the email step of a temporary-password login: the screen sends UiEvent values to onEvent,
 * which either updates private state flows or emits one-shot UiEffect values. The typed email, the
 * validation-failure flag and the progress flag are combined into the single uiState the screen
 * observes. A valid submitted email triggers a temporary password request and then opens the
 * password input step. Other events open onboarding, legal links, support email or navigate back,
 * and analytics events are sent on screen load, continue and contact us.
 */
package com.elnotor.ui.auth.otp.email

import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.testania.GetOnBoardingFlowInteractor
import com.elnotor.domain.interactors.user.GetOrInitInstallDateInteractor
import com.elnotor.domain.interactors.user.SendTemporaryPassInteractor
import com.elnotor.util.LegalLinks
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.isValidEmail

@HiltViewModel
class OtpEmailViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val sendTemporaryPassInteractor: SendTemporaryPassInteractor,
    private val getOnBoardingFlowInteractor: GetOnBoardingFlowInteractor,
    private val getOrInitInstallDateInteractor: GetOrInitInstallDateInteractor
) : BaseViewModel() {

    private val emailFlow = MutableStateFlow("")
    private val emailValidationFailedFlow = MutableStateFlow(false)
    /**
     * Comes from BaseViewModel's loadingState(); it is passed straight into the combined UI state
     * as the overlay flag.
     */
    private val shouldShowProgressOverlayFlow = loadingState()

    /**
     * The three flows map positionally onto the UiState constructor, so their order here must
     * match its parameter order; Eagerly starts collection at once, and the initial UiState()
     * matches the flows' starting values.
     */
    val uiState = combine(
        emailFlow,
        emailValidationFailedFlow,
        shouldShowProgressOverlayFlow,
        ::UiState
    ).flowOn(Dispatchers.Main.immediate)
        .stateIn(viewModelScope, initialValue = UiState(), started = SharingStarted.Eagerly)

    /**
     * With no replay and a single buffer slot, an effect emitted while nothing collects is
     * dropped, and tryEmit returns false if the slot is already full.
     */
    private val mutableEffects = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)
    val effects = mutableEffects.asSharedFlow()

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnEmailChange -> {
                emailFlow.value = event.email
                // Typing clears a shown validation error right away, before the next submit.
                emailValidationFailedFlow.value = false
            }

            UiEvent.OnInputSubmit -> {
                analyticsTracker.sendEvent("temp_pass_login__continue__click", null)
                // The email is captured before launching, so the coroutine validates and sends the
                // value present at the moment of submit, even if the user keeps typing.
                val email = emailFlow.value
                launch(showProgress = true) {
                    if (email.isValidEmail()) {
                        sendTemporaryPassInteractor(email)
                        // Reached only after sendTemporaryPassInteractor returns, so the password
                        // screen opens only once the request has completed.
                        mutableEffects.tryEmit(UiEffect.OpenOtpPasswordInputScreen(email))
                    } else {
                        // The flag stays true until the next OnEmailChange resets it.
                        emailValidationFailedFlow.value = true
                    }
                }
            }

            UiEvent.OnNoAccountClick -> {
                launch(showProgress = true) {
                    val flow = getOnBoardingFlowInteractor()
                    mutableEffects.tryEmit(UiEffect.OpenOnboarding(flow))
                }
            }

            UiEvent.OnContactUsClick -> {
                analyticsTracker.sendEvent("temp_pass_login__contact_us__click", null)
                mutableEffects.tryEmit(UiEffect.OpenSupportEmail)
            }

            UiEvent.OnTermsOfUseClick -> mutableEffects.tryEmit(UiEffect.OpenLink(LegalLinks.termsOfUseLink()))
            UiEvent.OnPolicyClick -> mutableEffects.tryEmit(UiEffect.OpenLink(LegalLinks.policyLink()))
            UiEvent.OnNavigateUpIntent -> mutableEffects.tryEmit(UiEffect.NavigateUp)
            UiEvent.OnScreenLoad -> {
                launch {
                    // Both the raw install date and its Double conversion are set as user
                    // properties before the load event is sent.
                    val installDate = getOrInitInstallDateInteractor()
                    analyticsTracker.setUserProperties(
                        mapOf(
                            "install_date" to installDate,
                            "install_date_double" to installDate.toDouble()
                        )
                    )
                    analyticsTracker.sendEvent("temp_pass_login__screen__load", null)
                }
            }
        }
    }
}
