/*
 * Runs the onboarding start screen as an MVI state machine. In handleEvent, each StartScreenEvent
 * sets a matching StartScreenState, and steps that do work launch a suspend helper that sends the
 * next event when it finishes. The usual path is Prepare, which asks for notification permission,
 * then the permission result, then Ready, then Start. Start accepts the licence, waits for
 * analytics, reads the deep link and branches to loading a user, creating a Reteno contact or
 * loading the onboarding flow, with a Firebase token refresh placed before a chosen next event.
 * Errors become an Error state that keeps the failed state, so Retry can resend the step that
 * failed.
 */
package com.elnotor.ui.onboarding.start

import androidx.lifecycle.viewModelScope
import com.elnotor.core.errors.AppExceptionLogger
import com.elnotor.domain.interactors.edutainment.ResolveEdutainmentTestVariantsInteractor
import com.elnotor.domain.interactors.feature_flags.FetchFeatureFlagsInteractor
import com.elnotor.domain.interactors.feature_flags.GetStartScreenVariantInteractor
import com.elnotor.domain.interactors.firebase_push_token.GetFirebaseTokenInteractor
import com.elnotor.domain.interactors.firebase_push_token.RefreshFirebaseTokenInteractor
import com.elnotor.domain.interactors.reteno.CreateRetenoContractInteractor
import com.elnotor.domain.interactors.testania.GetOnBoardingFlowInteractor
import com.elnotor.domain.interactors.user.GetOrInitInstallDateInteractor
import com.elnotor.domain.interactors.user.GetUserByTokenInteractor
import com.elnotor.domain.interactors.user.ShouldUseOldAuthTypeFlowInteractor
import com.elnotor.domain.interactors.user.SyncUserFirebaseTokenInteractor
import com.elnotor.domain.interactors.workout.FetchEquipmentsInteractor
import com.elnotor.domain.model.onboarding.start.StartScreenVariant
import com.elnotor.domain.model.user.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler
import tech.torravel.fitapps_analytics.features.deeplink.DeepLinkKeys
import tech.torravel.fitapps_arch.mvi.AndroidStateLogger
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

/**
 * The screen begins in StartScreenState.Initial, and state changes go to a logger tagged
 * "MviStartViewModel".
 */
@HiltViewModel
class StartViewModel @Inject constructor(
    private val onBoardingFlowInteractor: GetOnBoardingFlowInteractor,
    private val userByTokenInteractor: GetUserByTokenInteractor,
    private val deeplinkHandler: AppsflyerUdlHandler,
    private val refreshFirebaseTokenInteractor: RefreshFirebaseTokenInteractor,
    private val firebaseTokenInteractor: GetFirebaseTokenInteractor,
    private val createRetenoContractInteractor: CreateRetenoContractInteractor,
    private val installDateInteractor: GetOrInitInstallDateInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val startScreenVariantInteractor: GetStartScreenVariantInteractor,
    private val syncUserFirebaseTokenInteractor: SyncUserFirebaseTokenInteractor,
    private val shouldUseOldAuthTypeFlowInteractor: ShouldUseOldAuthTypeFlowInteractor,
    private val fetchFeatureFlagsInteractor: FetchFeatureFlagsInteractor,
    private val edutainmentTestVariantsInteractor: ResolveEdutainmentTestVariantsInteractor,
    private val fetchEquipmentsInteractor: FetchEquipmentsInteractor,
    private val appExceptionLogger: AppExceptionLogger
) : MviViewModel<StartScreenState, StartScreenEvent, StartScreenEffect>(
    StartScreenState.Initial,
    stateLogger = AndroidStateLogger({ "MviStartViewModel" }, false)
) {

    // Set only by OnNotificationPermissionResult and read by start(). Because it defaults to
    // false, a Start that comes before the permission result skips the Reteno contact branch.
    var notificationPermissionGranted: Boolean = false

    // Written only through setBooleanState and starting at false. Although the type allows null,
    // nothing in this class ever stores null.
    private val booleanStateFlow: MutableStateFlow<Boolean?> = MutableStateFlow(false)
    val booleanStateFlowReadOnly: StateFlow<Boolean?> = booleanStateFlow.asStateFlow()

    // Eagerly starts collecting in viewModelScope when the view model is built. Until the
    // interactor returns, the value is V1, so a screen load tracked earlier reports V1's key.
    val startScreenVariantState: StateFlow<StartScreenVariant> = flow {
        emit(startScreenVariantInteractor.getStartScreenVariant())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, StartScreenVariant.V1)

    override fun setBooleanState(
        scope: MviViewModel<StartScreenState, StartScreenEvent, StartScreenEffect>.ModificationScope,
        value: Boolean
    ) {
        booleanStateFlow.value = value
    }

    // Turns an AppError into an Error event, so failures go through the same logging and state
    // change as an explicit Error event.
    override fun handleError(
        scope: ModificationScope,
        appError: AppError
    ) {
        sendEvent(StartScreenEvent.Error(appError))
    }

    // Each branch sets its state before launching work, so an Error raised by that work records
    // which step was running. TrackScreenLoad and StartLogin launch without the extra true flag
    // that the work steps pass.
    override fun ModificationScope.handleEvent() {
        val scope = this
        val event = scope.event
        when (event) {
            is StartScreenEvent.Prepare -> {
                scope.changeState { StartScreenState.Preparing }
                // The screen is expected to answer this effect with
                // OnNotificationPermissionResult, which stores the answer and moves on to Ready.
                sendEffect(scope, StartScreenEffect.RequestNotificationPermission)
            }

            is StartScreenEvent.Ready -> {
                scope.changeState { StartScreenState.Ready }
            }

            is StartScreenEvent.Start -> {
                scope.changeState { StartScreenState.Start }
                launchWithScope(scope, true) {
                    start()
                }
            }

            is StartScreenEvent.LoadUser -> {
                scope.changeState { StartScreenState.UserLoading(event.deepLinkToken) }
                launchWithScope(scope, true) {
                    loadUser(event.deepLinkToken)
                }
            }

            is StartScreenEvent.UserLoaded -> {
                scope.changeState { StartScreenState.UserLoaded(event.user) }
            }

            is StartScreenEvent.LoadOnBoardingFlow -> {
                scope.changeState { StartScreenState.OnboardingFlowLoading }
                launchWithScope(scope, true) {
                    loadOnBoardingFlow()
                }
            }

            is StartScreenEvent.OnBoardingFlowLoaded -> {
                scope.changeState { StartScreenState.OnboardingFlowLoaded(event.flow) }
            }

            is StartScreenEvent.GetFirebaseToken -> {
                // The state keeps nextEvent so that Retry can rebuild the same
                // refresh-then-continue chain.
                scope.changeState { StartScreenState.FirebasePushTokenGetting(event.nextEvent) }
                launchWithScope(scope, true) {
                    getFirebaseToken(event.nextEvent)
                }
            }

            is StartScreenEvent.CreateRetenoContact -> {
                scope.changeState { StartScreenState.RetenoContactCreating }
                launchWithScope(scope, true) {
                    createRetenoContact()
                }
            }

            is StartScreenEvent.Error -> {
                val exception = event.appError.throwable
                // Read before the change to Error, so the logged node is the step that failed, for
                // example UserLoading.
                val node = scope.state.toString()
                appExceptionLogger.log("ob_start", node, exception)
                // Keeping the failed state inside Error is what lets Retry know which event to
                // resend.
                scope.changeState { StartScreenState.Error(event.appError, scope.state) }
            }

            is StartScreenEvent.Retry -> {
                // Loading states resend the event that started them with the same arguments; for
                // example, UserLoading("t1") sends LoadUser("t1"). Resting states such as Ready,
                // UserLoaded, OnboardingFlowLoaded and Error resend nothing.
                val previousState = event.previousState
                when (previousState) {
                    is StartScreenState.Initial, is StartScreenState.Preparing -> {
                        sendEvent(StartScreenEvent.Prepare)
                    }
                    is StartScreenState.Ready -> {

                    }
                    is StartScreenState.Start -> {
                        sendEvent(StartScreenEvent.Start)
                    }
                    is StartScreenState.UserLoading -> {
                        sendEvent(StartScreenEvent.LoadUser(previousState.deepLinkToken))
                    }
                    is StartScreenState.UserLoaded -> {

                    }
                    is StartScreenState.FirebasePushTokenGetting -> {
                        sendEvent(StartScreenEvent.GetFirebaseToken(previousState.nextEvent))
                    }
                    is StartScreenState.RetenoContactCreating -> {
                        sendEvent(StartScreenEvent.CreateRetenoContact)
                    }
                    is StartScreenState.OnboardingFlowLoading -> {
                        sendEvent(StartScreenEvent.LoadOnBoardingFlow)
                    }
                    is StartScreenState.OnboardingFlowLoaded -> {

                    }
                    is StartScreenState.Error -> {

                    }
                }
            }

            is StartScreenEvent.TrackScreenLoad -> {
                launchWithScope(scope) { trackScreenLoad(event.screenId) }
            }

            // Repeats start()'s licence, analytics and deep-link steps without changing state.
            // When there is no login deep link, it goes to StartLogin instead of a Reteno contact
            // or the onboarding flow.
            StartScreenEvent.OnLoginClick -> {
                launchWithScope(scope, true) {
                    // Login stands under the same disclaimer as start: it accepts the terms too.
                    analyticsTracker.analytics.acceptLicenceSync()
                    analyticsTracker.awaitInitialization()
                    val status = deeplinkHandler.loadDeepLinkStatus(useDefault = false)
                    trackDeeplinkStatus(status)

                    // Process login deep link
                    val loginDeepLinkId =
                        (status as? AppsflyerUdlHandler.Status.Result)
                            ?.takeIf { result ->
                                (result.rawData?.get(DeepLinkKeys.DEEP_LINK_VALUE.apiKey) as String?) == "auth"
                            }
                            ?.let {
                                it.rawData?.get(DeepLinkKeys.DEEP_LINK_SUB_1.apiKey) as String?
                            }

                    // The id is non-null only when the status is a Result whose DEEP_LINK_VALUE is
                    // "auth" and whose DEEP_LINK_SUB_1 is present. For example, value "auth" with
                    // sub-value "t1" refreshes the token and then loads the user with "t1".
                    if (loginDeepLinkId != null)
                        sendEvent(StartScreenEvent.GetFirebaseToken(StartScreenEvent.LoadUser(loginDeepLinkId)))
                    else {
                        sendEvent(StartScreenEvent.GetFirebaseToken(StartScreenEvent.StartLogin))
                    }
                }
            }

            is StartScreenEvent.OnNotificationPermissionResult -> {
                // Stored before Ready is sent, so start() sees the answer when the user later
                // presses Start.
                notificationPermissionGranted = event.granted
                sendEvent(StartScreenEvent.Ready)
            }
            is StartScreenEvent.StartLogin -> {
                launchWithScope(scope) {
                    // Takes only the first value from the flag's flow and inverts it: when the old
                    // auth flow is not wanted, the login screen opens with the temporary-pass
                    // login.
                    val useLoginWithTemporaryPass = !shouldUseOldAuthTypeFlowInteractor.observe().first()
                    sendEffect(scope, StartScreenEffect.OpenLoginScreen(useLoginWithTemporaryPass))
                }
            }
        }
    }

    // Runs after Start is pressed. A login deep link takes priority over the permission check.
    private suspend fun start() {
        // Start is pressed under the screen's disclaimer, which accepts the terms: the analytics
        // set-up waits for that acceptance, so it is given here before it is awaited.
        analyticsTracker.analytics.acceptLicenceSync()
        analyticsTracker.awaitInitialization()
        val status = deeplinkHandler.loadDeepLinkStatus(useDefault = false)
        trackDeeplinkStatus(status)

        // Process login deep link
        val loginDeepLinkId =
            (status as? AppsflyerUdlHandler.Status.Result)
                ?.takeIf { result ->
                    (result.rawData?.get(DeepLinkKeys.DEEP_LINK_VALUE.apiKey) as String?) == "auth"
                }
                ?.let {
                    it.rawData?.get(DeepLinkKeys.DEEP_LINK_SUB_1.apiKey) as String?
                }

        // With granted permission, the chain is token refresh, then Reteno contact, then
        // onboarding flow. Without it, the onboarding flow loads straight away with no token
        // refresh.
        if (loginDeepLinkId != null)
            sendEvent(StartScreenEvent.GetFirebaseToken(StartScreenEvent.LoadUser(loginDeepLinkId)))
        else if (notificationPermissionGranted)
            sendEvent(StartScreenEvent.GetFirebaseToken(StartScreenEvent.CreateRetenoContact))
        else
            sendEvent(StartScreenEvent.LoadOnBoardingFlow)
    }

    private suspend fun loadUser(deepLinkToken: String) {
        // A failed lookup records a deep_link sign-in failure and then rethrows, so the error path
        // still reaches handleError and Retry.
        val user: User = try {
            userByTokenInteractor.invoke(deepLinkToken)
        } catch (e: Throwable) {
            val platform = "deep_link"
            analyticsTracker.logEvent(
                "user_sign_in__action__failed",
                "type" to platform,
            )
            throw e
        }

        analyticsTracker.setUserProperties(
            mapOf("platform" to user.platform.apiKey)
        )

        // These calls run one after another. If any of them throws, UserLoaded is never sent.
        syncUserFirebaseTokenInteractor()
        fetchFeatureFlagsInteractor(force = false)

        fetchEquipmentsInteractor()

        edutainmentTestVariantsInteractor()

        sendEvent(StartScreenEvent.UserLoaded(user))
    }

    private suspend fun loadOnBoardingFlow() {
        val flow = onBoardingFlowInteractor()
        sendEvent(StartScreenEvent.OnBoardingFlowLoaded(flow))
    }

    private suspend fun getFirebaseToken(nextEvent: StartScreenEvent) {
        // The chained event is sent only after the refresh returns. If the refresh throws, the
        // chain stops there.
        refreshFirebaseTokenInteractor(null)
        sendEvent(nextEvent)
    }

    private suspend fun createRetenoContact() {
        // Send request to reteno to create a contact, don't sendEvent(Error) on failed request
        try {
            // A null token skips the contact request. Only Exception is caught here, and in both
            // the success and failure cases the flow moves on to the onboarding flow.
            firebaseTokenInteractor.getToken()?.let { token ->
                createRetenoContractInteractor(token)
            }
        } catch (e: Exception) {
            GlobalExceptionLogger.log(e)
        }

        sendEvent(StartScreenEvent.LoadOnBoardingFlow)
    }

    // A Result records the install date as user properties and forwards the raw deep-link data. An
    // Error sends its lowercased error name. Both null and NotFound report that no data was found,
    // and any other status sends nothing.
    private suspend fun trackDeeplinkStatus(status: AppsflyerUdlHandler.Status?) {
        when (status) {
            is AppsflyerUdlHandler.Status.Result -> {
                val installDate = installDateInteractor.invoke()
                analyticsTracker.setUserProperties(
                    mapOf(
                        "install_date" to installDate,
                        "install_date_double" to installDate.toDouble()
                    )
                )

                analyticsTracker.sendEvent(
                    event = "deeplink_data_received",
                    params = status.rawData
                )
            }
            is AppsflyerUdlHandler.Status.Error -> {
                // The enum entry's name is sent in lowercase as error_type.
                val type = status.error.name.lowercase()
                analyticsTracker.sendEvent(
                    event = "deeplink_processing_failed",
                    params = mapOf(
                        "error_type" to type,
                    )
                )
            }
            null, AppsflyerUdlHandler.Status.NotFound ->
                analyticsTracker.sendEvent("deeplink_data_not_found", null)
            else -> {}
        }
    }

    // The install date is set as user properties and is also attached to the screen-load event.
    private suspend fun trackScreenLoad(screenId: String) {
        val installDate = installDateInteractor.invoke()
        val props = mapOf(
            "install_date" to installDate,
            "install_date_double" to installDate.toDouble()
        )
        analyticsTracker.setUserProperties(props)
        // The plus creates a new map, so screen_version goes only with this event and is never
        // added to the user properties.
        analyticsTracker.trackScreenLoad(screenId, props + ("screen_version" to startScreenVariantState.value.key))
    }
}
