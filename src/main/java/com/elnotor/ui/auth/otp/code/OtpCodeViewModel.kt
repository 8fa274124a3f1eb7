/*
 * Backs the screen where a user enters the one-time code sent to an email address read from the
 * saved state. Three flows are combined into one UiState for the screen: the base class's loading
 * flag, a countdown, and the typed code. One-off events such as navigation or error prompts go out
 * through a separate effects flow. Screen events enter through onEvent: submitting signs the user
 * in, syncs the push token, refreshes feature flags and records analytics, while resending
 * requests a new code and restarts the countdown.
 */
package com.elnotor.ui.auth.otp.code

import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig
import com.elnotor.core_analytics.extensions.trackContinueClick
import com.elnotor.domain.exception.TemporaryPasswordExpiredException
import com.elnotor.domain.interactors.feature_flags.FetchFeatureFlagsInteractor
import com.elnotor.domain.interactors.user.SendTemporaryPassInteractor
import com.elnotor.domain.interactors.user.SignInInteractor
import com.elnotor.domain.interactors.user.SyncUserFirebaseTokenInteractor
import com.elnotor.domain.model.enums.Platform
import com.elnotor.domain.model.user.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_arch.isLoading
import tech.torravel.fitapps_core_android.utils.PermissionsManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import retrofit2.HttpException

@HiltViewModel
class OtpCodeViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    private val signInInteractor: SignInInteractor,
    private val syncUserFirebaseTokenInteractor: SyncUserFirebaseTokenInteractor,
    private val unlockRemoteConfig: FreemiumUnlockRemoteConfig,
    private val sendTemporaryPassInteractor: SendTemporaryPassInteractor,
    private val fetchFeatureFlagsInteractor: FetchFeatureFlagsInteractor,
    permissionsManager: PermissionsManager,
) : BaseViewModel() {

    /**
     * Despite its name, this holds the push-permission flag from the last OnScreenLoad event; it
     * stays false until that event arrives, so an earlier sign-in reports push_access as "deny".
     */
    private var isScreenLoaded: Boolean = false

    /**
     * requireNotNull throws when the saved state has no value under this key, so the view model
     * cannot be built without an email.
     */
    private val email = requireNotNull<String>(stateHandle["email_key"])
    private val timerSeconds = MutableStateFlow(RESEND_TIMER_SEC)
    private val codeInput = MutableStateFlow("")

    /**
     * Started eagerly at creation; a timer at or below zero maps to a null countdownTimerSec, so
     * once the count reaches 0 the screen sees null rather than 0.
     */
    val uiState: StateFlow<UiState> = combine(
        isLoading,
        timerSeconds,
        codeInput,
    ) { shouldShowProgressOverlay, timer, code ->
        UiState(
            emailSentTo = email,
            code = code,
            shouldShowProgressOverlay = shouldShowProgressOverlay,
            countdownTimerSec = if (timer <= 0) null else timer,
        )
    }.flowOn(Dispatchers.Main.immediate).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = UiState(
            emailSentTo = email,
            code = "",
            shouldShowProgressOverlay = false,
            countdownTimerSec = null,
        ),
    )

    /**
     * With no replay, effects emitted while nothing collects are lost; the one-slot buffer lets
     * tryEmit succeed while a collector has not yet taken the previous effect.
     */
    private val mutableUiEffects = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)
    val uiEffects = mutableUiEffects.asSharedFlow()

    init {
        // The countdown starts as soon as the view model is created, from the 60 already held in
        // timerSeconds.
        launchTask { startTimer() }
    }

    // region --- Actions ---
    fun onEvent(event: UiEvent) {
        when (event) {
            UiEvent.OnNavigateUp -> mutableUiEffects.tryEmit(UiEffect.NavigateUp)
            is UiEvent.OnCodeChange -> codeInput.value = event.code
            UiEvent.OnResendCodeClicked -> {
                analyticsTracker.sendEvent("temp_pass_input__resend__click")
                launchTask(showProgressOverlay = true) {
                    sendTemporaryPassInteractor(email)
                    // Launched as its own task because startTimer suspends for about 60 seconds;
                    // awaiting it here would keep this overlay task running through the whole
                    // countdown.
                    launchTask { startTimer() }
                }
            }
            is UiEvent.OnCodeSubmit -> {
                val code = event.code
                launchTask(showProgressOverlay = true) {
                    try {
                        // An exception from sign-in or from any of the three follow-up calls lands
                        // in the catch block, so a failed token sync or flag fetch is also logged
                        // as a failed sign-in.
                        val user = signInInteractor.invoke(SignInInteractor.Params(email, code, true))

                        analyticsTracker.setUserProperties(mapOf("platform" to user.platform.apiKey))
                        syncUserFirebaseTokenInteractor()
                        fetchFeatureFlagsInteractor(false)

                        trackUserAuth(user)
                        mutableUiEffects.tryEmit(UiEffect.OpenMainScreen)
                    } catch (e: Exception) {
                        analyticsTracker.logEvent(
                            "user_sign_in__action__failed",
                            "type" to "temp_pass",
                            "email" to email
                        )

                        // Expired codes and HTTP 401 responses become effects; any other exception
                        // is rethrown out of this task after the failure event is logged.
                        when (e) {
                            is TemporaryPasswordExpiredException -> mutableUiEffects.tryEmit(UiEffect.OnCodeExpired)
                            is HttpException -> {
                                if (e.code() == 401) {
                                    // Other status codes are rethrown
                                    codeInput.value = ""
                                    mutableUiEffects.tryEmit(UiEffect.OnIncorrectCode)
                                } else throw e
                            }
                            else -> throw e
                        }
                    }
                }
            }
            is UiEvent.OnScreenLoad -> {
                // The analytics event below is sent on every OnScreenLoad, not just the first.
                isScreenLoaded = event.pushPermissionGranted
                analyticsTracker.sendEvent("temp_pass_input__screen__load")
            }
        }
    }
    // endregion

    // region --- Internal ---
    private suspend fun trackUserAuth(user: User) {
        val unlockConfig = unlockRemoteConfig()
        // Only Platform.WEB selects the first schema; every other platform gets the second.
        val eventSchema =
            if (user.platform == Platform.WEB) "iglu:com.garlania.muscle_booster.android/user_sign_in_web/jsonschema/1-0-0" else "iglu:com.garlania.muscle_booster.android/user_sign_in_app/jsonschema/1-0-0"
        // The fixed keys are merged with user.toMap() through plus, so any key that user.toMap()
        // also supplies takes the user's value.
        analyticsTracker.trackContinueClick(
            "user_sign_in",
            mapOf(
                "event_schema_key" to eventSchema,
                "type" to "temp_pass",
                "flow_id" to unlockConfig.flowId,
                "push_access" to if (isScreenLoaded) "allow" else "deny",
                "gender" to user.gender.apiKey,
            ).plus(user.toMap()),
        )
    }

    private suspend fun startTimer() {
        // Resetting first makes a resend restart the full count; the do-while then ticks once a
        // second, 60, 59 and so on, stopping when the value reaches 0 after about 60 seconds.
        timerSeconds.value = RESEND_TIMER_SEC
        do {
            delay(1_000)
            timerSeconds.value -= 1
        } while (timerSeconds.value > 0)
    }
    // endregion

    companion object {
        /**
         * Countdown length in seconds, used as the initial timer value and on every restart.
         */
        private const val RESEND_TIMER_SEC = 60
    }
}
