/*
 * Decides which screen follows app launch and publishes it through shared flows for the UI to
 * collect. prepareAppLaunch and resolveConflict first bring billing and plan state up to date,
 * then launchNextScreen either goes to the warm-welcome branch or emits a main screen carrying an
 * optional deep-link or push action. The pending URI and push data are public vars set by the
 * caller and consumed at most once: the resolvers clear them before resolving. Failures on both
 * launch paths go to errorFlowPublic.
 */
package com.elnotor.ui.main

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.elnotor.core.errors.AppExceptionLogger
import com.elnotor.core_analytics.DeepLinksStatusAnalyticsTracker
import com.elnotor.core_analytics.reteno.model.PushType
import com.elnotor.core_analytics.reteno.model.RetenoPushData
import com.elnotor.domain.interactors.billing.SyncUserFeaturesInteractor
import com.elnotor.domain.interactors.billing.ValidatePurchasesInteractor
import com.elnotor.domain.interactors.deeplink.GetDeepLinkActionInteractor
import com.elnotor.domain.interactors.feature_flags.SyncEdutainmentPlansIfNeededInteractor
import com.elnotor.domain.interactors.user.GetUserFeaturesInteractor
import com.elnotor.domain.interactors.workout.ShouldShowWarmWelcomeInteractor
import com.elnotor.domain.model.deepLinks.DeepLinkAction
import com.elnotor.domain.model.deepLinks.DeepLinkType
import com.elnotor.serialization.AppJson
import com.elnotor.util.extention.awaitEmission
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler
import tech.torravel.fitapps_analytics.features.deeplink.DeepLinkKeys
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_billing.billing_manager.BillingManager
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient
import tech.torravel.fitapps_core.extention.emitEvent

@HiltViewModel
class PreMainViewModel @Inject constructor(
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor,
    private val billingManager: BillingManager,
    private val subscriptionManagerClient: SubscriptionManagerClient,
    private val syncUserFeaturesInteractor: SyncUserFeaturesInteractor,
    private val validatePurchasesInteractor: ValidatePurchasesInteractor,
    private val shouldShowWarmWelcomeInteractor: ShouldShowWarmWelcomeInteractor,
    private val deeplinkHandler: AppsflyerUdlHandler,
    private val deepLinksStatusAnalyticsTracker: DeepLinksStatusAnalyticsTracker,
    private val getDeepLinkActionInteractor: GetDeepLinkActionInteractor,
    private val syncEdutainmentPlansIfNeededInteractor: SyncEdutainmentPlansIfNeededInteractor,
    private val analyticsManager: AnalyticsManager,
    private val appExceptionLogger: AppExceptionLogger,
) : BaseViewModel() {

    /**
     * Replay is zero, so a screen emitted while nothing collects is dropped; the one-slot buffer
     * lets emit return without waiting on a slow collector.
     */
    private val screenFlow =
        MutableSharedFlow<SourceScreen>(extraBufferCapacity = 1)
    val screenFlowPublic = screenFlow.asSharedFlow()

    private val warmWelcomeFlow =
        MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val warmWelcomeFlowPublic = warmWelcomeFlow.asSharedFlow()

    /**
     * No buffer here, so an emit waits for every active collector to take the exception.
     */
    private val launchErrorFlow = MutableSharedFlow<java.lang.Exception>()
    val errorFlowPublic = launchErrorFlow.asSharedFlow()

    /**
     * Read and cleared by getPushAction; stays set if a resolved deep link wins in
     * getDeepLinkOrPushAction.
     */
    var pendingPushData: RetenoPushData? = null
    var pendingDeepLinkUri: Uri? = null

    fun prepareAppLaunch() {
        // Logs under a fixed tag, then forwards the exception to errorFlowPublic.
        val onError: suspend (java.lang.Exception) -> Boolean = { exception ->
            appExceptionLogger.logException(exception, "PreMainViewModel:prepareAppLaunch()")
            launchErrorFlow.emitEvent(exception)
            true
        }
        viewModelScope.launch {
            try {
                // Takes only the current features value; later updates of that flow are ignored.
                val features = getUserFeaturesInteractor().first()
                // Features already present: sync them
                if (features.isNullOrEmpty()) {
                    // No features yet: validate purchases
                    validatePurchasesInteractor()
                } else {
                    syncUserFeaturesInteractor()
                }
                // Runs after either branch and before navigation; if it throws, no screen is
                // emitted and the exception goes to onError instead.
                syncEdutainmentPlansIfNeededInteractor()
                launchNextScreen()
            } catch (exception: java.lang.Exception) {
                onError(exception)
            }
        }
    }

    fun resolveConflict(strategy: ResolveConflictStrategy) {
        // Unlike prepareAppLaunch, this path only reports the error and does not log it.
        val onError: suspend (java.lang.Exception) -> Boolean = { exception ->
            launchErrorFlow.emitEvent(exception)
            true
        }
        viewModelScope.launch {
            try {
                // The loaded purchases are handed to resolveConflicts with the strategy the user
                // chose, then the same tail as prepareAppLaunch runs.
                val activePurchases = billingManager.loadPurchases()
                subscriptionManagerClient.resolveConflicts(activePurchases, strategy)
                syncEdutainmentPlansIfNeededInteractor()
                launchNextScreen()
            } catch (exception: java.lang.Exception) {
                onError(exception)
            }
        }
    }

    fun onNewIntentDeepLinkReceived() {
        viewModelScope.launch {
            // Emits the main screen even when the action is null, for example when no URI is
            // pending or the link is rejected.
            emitScreen(SourceScreen.ScreenMain(getDeepLinkAction()))
        }
    }

    fun onNewIntentPushReceived() {
        viewModelScope.launch {
            emitScreen(SourceScreen.ScreenMain(getPushAction()))
        }
    }

    fun parsePushData(bundle: Bundle?): RetenoPushData? {
        // A null bundle or missing key yields null; otherwise the decoded data is returned
        // unchanged after the push_open event is sent.
        return bundle
            ?.getString("arg_notification_data")
            ?.let { AppJson.decodeFromString<RetenoPushData?>(it) }
            ?.apply {
                val appsFlyerId = analyticsManager.appsflyerAnalytics.getAppsFlyerUid()
                // Every field except interactionId is passed as it stands; a null interactionId
                // becomes an empty string.
                analyticsManager.trackProductEvent(
                    event = "push_open",
                    params = mapOf(
                        "push_campaign_id" to pushCampaignId,
                        "utm_medium" to utmMedium,
                        "utm_content" to utmContent,
                        "utm_campaign" to utmCampaign,
                        "utm_term" to utmTerm,
                        "utm_source" to utmSource,
                        "push_text" to msg,
                        "appsFlyerID" to appsFlyerId,
                        "interactionId" to interactionId.orEmpty()
                    )
                )
            }
    }

    private suspend fun getPushAction(): DeepLinkAction? {
        val pushData = pendingPushData ?: return null
        pendingPushData = null
        // An unmatched path still reaches the interactor, with a null type. A LINK push without a
        // link gives null, and every other push type gives null.
        return when (pushData.pushType) {
            PushType.DEEP_LINK -> {
                val deepLinkType =
                    DeepLinkType.entries.firstOrNull { it.path == pushData.path }

                getDeepLinkActionInteractor(deepLinkType, pushData.sub1)
            }

            PushType.LINK -> {
                pushData.link?.let { DeepLinkAction.OpenLink(it) }
            }

            else -> {
                null
            }
        }
    }

    private suspend fun getDeepLinkAction(): DeepLinkAction? {
        val uri = pendingDeepLinkUri ?: return null
        pendingDeepLinkUri = null

        // Both checks must pass: the host must equal this value and the encoded path must contain
        // "/sdr5"; otherwise null is returned with no status lookup or tracking, and the URI is
        // already cleared.
        if (uri.host != "app.links.example" || uri.encodedPath?.contains("/sdr5") != true) return null

        val udl = deeplinkHandler.loadDeepLinkStatus(useDefault = false)

        // Any status is tracked, including ones rejected on the next line.
        deepLinksStatusAnalyticsTracker.track(udl)

        if (udl !is AppsflyerUdlHandler.Status.Result) return null

        // DEEP_LINK_VALUE from the raw data picks the type by path; missing raw data gives a null
        // type and a null sub1.
        val deepLinkType = DeepLinkType.entries.firstOrNull {
            it.path == udl.rawData?.get(DeepLinkKeys.DEEP_LINK_VALUE.apiKey)
        }
        val sub1 = udl.rawData?.get(DeepLinkKeys.DEEP_LINK_SUB_1.apiKey)

        return getDeepLinkActionInteractor(deepLinkType, sub1)
    }

    private suspend fun getDeepLinkOrPushAction(): DeepLinkAction? {
        val deepLinkAction = getDeepLinkAction()

        // A deep link takes priority: if it resolves, getPushAction is not called and
        // pendingPushData stays set for a later onNewIntentPushReceived.
        return if (deepLinkAction != null) deepLinkAction else getPushAction()
    }

    private suspend fun launchNextScreen() {
        // On the warm-welcome branch no main screen is emitted here, and pending deep-link and
        // push data stay untouched.
        if (shouldShowWarmWelcomeInteractor()) {
            warmWelcomeFlow.awaitEmission()
        } else {
            emitScreen(SourceScreen.ScreenMain(getDeepLinkOrPushAction()))
        }
    }

    /**
     * Lets the UI emit an explicit destination, bypassing deep-link and push resolution.
     */
    fun openHomeScreen(sourceScreen: SourceScreen) {
        viewModelScope.launch {
            emitScreen(sourceScreen)
        }
    }

    internal suspend fun emitScreen(pendingScreen: SourceScreen) {
        screenFlow.emit(pendingScreen)
    }
}
