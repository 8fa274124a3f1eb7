/*
 * Drives the splash screen by turning network availability and incoming intent data into a state
 * flag for a no-internet dialog and one-shot navigation effects. Network state is remapped so that
 * a paid state forced in the debug menu counts as online, then shared eagerly. The init block
 * combines that state with debounced intent data and forwards every availability change to
 * onEvent. onEvent handles all events: an intent picks a random start screen variant and then
 * routes to the main or start screen depending on whether an auth token exists.
 */
package com.elnotor.ui.splash

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.elnotor.domain.force_update.AppUpdateManager
import com.elnotor.domain.interactors.feature_flags.InitStartScreenVariantInteractor
import com.elnotor.domain.interactors.user.GetAuthTokenInteractor
import com.elnotor.domain.interactors.user.IsUserForcePaidInDebugMenuInteractor
import com.elnotor.domain.model.onboarding.start.StartScreenVariant
import com.elnotor.domain.reminders.interactors.UpdatePushAccessInRemindersSettingsInteractor
import com.elnotor.util.NetworkStateManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * Hilt builds this with its interactors, and Dispatchers.IO is handed to BaseViewModel as its
 * dispatcher.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val getAuthTokenInteractor: GetAuthTokenInteractor,
    private val initStartScreenVariantInteractor: InitStartScreenVariantInteractor,
    private val appUpdateManager: AppUpdateManager,
    private val isUserForcePaidInDebugMenuInteractor: IsUserForcePaidInDebugMenuInteractor,
    private val networkStateManager: NetworkStateManager,
    private val analyticsTracker: AnalyticsTracker,
    private val updatePushAccessInRemindersSettingsInteractor: UpdatePushAccessInRemindersSettingsInteractor,
) : BaseViewModel(dispatcher = Dispatchers.IO) {

    private val uiStateFlow = MutableStateFlow(UiState.DEFAULT)
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    /**
     * With no replay, an effect emitted while nothing collects is dropped; the single extra buffer
     * slot lets emit return at once while a collector is still busy with the previous effect.
     */
    private val uiEffectFlow = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)
    val uiEffects = uiEffectFlow.asSharedFlow()

    /**
     * Stays null until the first OnNewIntent; the pair holds extras first and data second.
     */
    private val intentDataFlow = MutableStateFlow<Pair<Bundle?, Uri?>?>(null)

    // Without network, a paid state forced in the debug menu still counts as available
    private val isNetworkAvailableFlow = networkStateManager.networkStateFlow()
        .map { networkAccessible ->
            if (!networkAccessible) {
                isUserForcePaidInDebugMenuInteractor.invoke()
            } else {
                true
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = networkStateManager.initialNetworkState(),
        )

    /**
     * combine waits for both inputs, and debounce passes on only the last value of a burst:
     * OnNewIntent at 0 ms and again at 400 ms yields only the second, at about 1000 ms. Each time
     * availability turns true again, the latest data is re-delivered.
     */
    init {
        // Intent data is handled only while the network is available
        combine(isNetworkAvailableFlow, intentDataFlow.debounce(600L)) { isNetworkAvailable, data ->
            if (isNetworkAvailable) {
                data
            } else {
                null
            }
        }
            .onEach { data ->
                if (data != null) {
                    // The pair is unpacked in reverse: second is the Uri, first the Bundle extras.
                    onEvent(UiEvent.HandleIntent(data = data.second, extras = data.first))
                }
            }
            .launchIn(viewModelScope)
        // A StateFlow delivers its current value on collection and then only distinct changes, so
        // the dialog flag is set at once and updated on each change.
        isNetworkAvailableFlow
            .onEach { hasConnection ->
                onEvent(UiEvent.OnInternetConnectionChanged(hasConnection))
            }
            .launchIn(viewModelScope)
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.HandleIntent -> {
                appUpdateManager.mutableUpdateRequired.value = false
                // NonCancellable in the context lets the variant initialization run on even if the
                // surrounding scope is cancelled.
                launch(NonCancellable) {
                    // A new variant is drawn uniformly every time HandleIntent runs, so a
                    // re-delivered intent can store a different variant.
                    val startScreenVariant = StartScreenVariant.entries.toTypedArray().random()
                    initStartScreenVariantInteractor.initStartScreenVariant(variant = startScreenVariant)
                }
                launch {
                    // A null or empty token counts as unauthorized and leads to the start screen.
                    // Any non-empty token opens the main screen.
                    val isAuthorized = !getAuthTokenInteractor().isNullOrEmpty()
                    if (isAuthorized) {
                        uiEffectFlow.emit(UiEffect.OpenMainScreen)
                    } else {
                        uiEffectFlow.emit(UiEffect.OpenStartScreen)
                    }
                }
            }

            is UiEvent.OnNewIntent -> {
                // A StateFlow ignores an assignment equal to its current value, so only a
                // differing pair restarts the debounce.
                intentDataFlow.value = event.extras to event.data
            }
            is UiEvent.OnInternetConnectionChanged -> {
                // Offline shows the dialog, and online hides it.
                uiStateFlow.value = uiStateFlow.value
                    .copy(showInternetDialog = !event.hasConnection)
            }
            UiEvent.OnRetryClicked -> {
                uiStateFlow.value = uiStateFlow.value
                    .copy(showInternetDialog = false)
                // After 300 ms the error shows again only if the connection is still unavailable.
                // isNetworkAvailableFlow emits only on change, so it does not correct this while
                // still offline.
                launch {
                    delay(300L)
                    uiStateFlow.value = uiStateFlow.value
                        .copy(showInternetDialog = !isNetworkAvailableFlow.value)
                }
            }

            is UiEvent.OnNotificationEnableStateReceived -> {
                // The user property is set right away, before the reminders settings update is
                // launched.
                val isAllowValue = if (event.isNotificationAllowed) "allow" else "deny"
                analyticsTracker.setUserProperties(mapOf("push_access" to isAllowValue))
                launch {
                    updatePushAccessInRemindersSettingsInteractor(event.isNotificationAllowed)
                }
            }
        }
    }
}
