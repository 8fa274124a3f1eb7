/*
 * Routes analytics calls from the app to a set of analytics providers, holding them back until the
 * stored licence flag is true and the providers have been built. Each public tracking or user
 * method wraps its work in a lambda and sends it to one actor coroutine, which runs the lambdas
 * one at a time in the order they were sent. A lambda that finds the gate closed is parked in
 * pendingActions instead. setUpAnalytics also runs on that actor: it builds the base providers,
 * then the product providers, replays the parked lambdas in order and completes initDeferred,
 * which acceptLicenceSync and awaitInitialization wait on. Product events pass through the
 * conversion interceptor and the interceptor chain before they reach each product provider.
 */
package tech.torravel.fitapps_analytics

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_analytics.analytics.Analytics
import tech.torravel.fitapps_analytics.analytics.implementation.AmazonAnalytics
import tech.torravel.fitapps_analytics.analytics.implementation.AmplitudeAnalytics
import tech.torravel.fitapps_analytics.analytics.implementation.AppsflyerAnalytics
import tech.torravel.fitapps_analytics.analytics.implementation.FacebookAnalytics
import tech.torravel.fitapps_analytics.analytics.implementation.FirebaseAnalytics
import tech.torravel.fitapps_analytics.analytics.implementation.FirebaseCrashlyticsAnalytics
import tech.torravel.fitapps_analytics.analytics.implementation.PrettyLoggingAnalytics
import tech.torravel.fitapps_analytics.data.interceptor.EventInterceptor
import tech.torravel.fitapps_analytics.data.interceptor.EventInterceptorChain
import tech.torravel.fitapps_analytics.data.interceptor.implementation.AppInstanceIdEventInterceptor
import tech.torravel.fitapps_analytics.data.interceptor.implementation.AppsflyerConversionEventInterceptor
import tech.torravel.fitapps_analytics.data.interceptor.implementation.IdfaEventInterceptor
import tech.torravel.fitapps_analytics.data.interceptor.plus
import tech.torravel.fitapps_analytics.data.prefs.AnalyticsPrefsManager
import tech.torravel.fitapps_analytics.data.providers.AdvertisingIdProvider
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler
import tech.torravel.fitapps_analytics.features.session_monitor.DefaultSessionMonitor
import tech.torravel.fitapps_analytics.features.session_monitor.SessionMonitor
import tech.torravel.fitapps_analytics.utils.Logger
import tech.torravel.fitapps_core_android.data_store.reset
import tech.torravel.fitapps_core_android.data_store.set

public class AnalyticsManager(
    context: Context,
    udlHandler: AppsflyerUdlHandler,
    customInterceptors: EventInterceptorChain?
) {
    /**
     * Only the applicationContext is kept, so the manager does not hold on to an Activity passed
     * in.
     */
    private val context = context.applicationContext

    private val amplitudeApiKey = "YOUR_AMPLITUDE_API_KEY"
    private val logTag = "MenCoachAnalytics"
    internal val sessionMonitor: SessionMonitor = DefaultSessionMonitor()
    private val appsflyerConversionInterceptor = AppsflyerConversionEventInterceptor()

    private val interceptorChain =
        IdfaEventInterceptor(context) + AppInstanceIdEventInterceptor(context) + customInterceptors

    private val prefsManager = AnalyticsPrefsManager(context)

    /**
     * Both provider lists start empty and are replaced only inside setUpAnalytics. An empty list
     * is how the gate in each action knows that setup has not run yet.
     */
    private var productAnalytics: List<Analytics> = emptyList()
    internal var baseAnalytics: List<Analytics> = emptyList()
    /**
     * Holds lambdas that reached the actor before setup finished. It is touched only on the actor
     * coroutine, so the lambdas are replayed in the order their calls were made.
     */
    private val pendingActions = mutableListOf<AnalyticsManager.() -> Unit>()
    private val scope = CoroutineScope(Dispatchers.Default)
    private val logger = Logger(context)
    /**
     * A null versionName becomes an empty string instead of failing.
     */
    internal val appVersionName: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    val appsflyerAnalytics = AppsflyerAnalytics(context, logger, udlHandler)
    /**
     * Throws NoSuchElementException while baseAnalytics is empty, so it may be read only after the
     * first branch of setUpAnalytics has run.
     */
    internal val firebaseAnalytics: FirebaseAnalytics
        get() = baseAnalytics.filterIsInstance<FirebaseAnalytics>().first()

    /**
     * actor uses a rendezvous channel by default, so each trySendBlocking below blocks the calling
     * thread until the actor takes the lambda. A slow action such as setUpAnalytics therefore also
     * delays callers that send after it.
     */
    private val actionChannel = scope.actor<suspend () -> Unit> {
        for (action in channel) action()
    }


    //Индикатор для метода setUpAnalytics, позволяющий дождаться его выполнения
    private val initDeferred = CompletableDeferred<Unit>()

    /**
     * Assigned inside setUpAnalytics; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var appInstanceIdDeferred: Deferred<String?>
    /**
     * Starts fetching the advertising id on Dispatchers.Default as soon as the manager is built,
     * whatever the licence flag says.
     */
    private val advertisingIdDeferred = scope.async {
        AdvertisingIdProvider(context).fetchAdvertisingId()
    }

    /**
     * A stored empty string is reported as null.
     */
    public val userId: String?
        get() = prefsManager.userId.getOrDefault().takeIf { it.isNotEmpty() }

    init {
        sessionMonitor.startMonitoring(scope, this)

        // Sent first, so the interceptor's init runs before any setup or tracking lambda.
        actionChannel.trySendBlocking { appsflyerConversionInterceptor.init(this, scope) }

        // acceptLicence only stores the flag, so after a fresh acceptance setup is queued either
        // here on a later construction or by acceptLicenceSync.
        if (prefsManager.licenceAccepted.getOrDefault()) {
            actionChannel.trySendBlocking { setUpAnalytics() }
        }
    }

    public fun acceptLicence() {
        scope.launch { prefsManager.licenceAccepted.set(true) }
    }

    public suspend fun acceptLicenceSync() {
        // The flag is written before setup is queued. Lambdas that arrive in between see an
        // accepted licence but empty providers, so they are still parked and are then replayed by
        // setUpAnalytics.
        prefsManager.licenceAccepted.set(true)
        actionChannel.trySendBlocking { setUpAnalytics() }
        initDeferred.await()
    }

    /** Suspends until setUpAnalytics has finished and the parked actions have been replayed. */
    public suspend fun awaitInitialization() {
        initDeferred.await()
    }

    public fun resetUser() {
        // The stored id is cleared on a separate coroutine, which has no ordering with the
        // provider reset sent to the actor below.
        scope.launch { prefsManager.userId.reset() }

        val action: AnalyticsManager.() -> Unit = {
            productAnalytics.forEach { it.reset() }
        }

        actionChannel.trySendBlocking {
            // This gate is shared by every queued call: the stored licence flag must be true and
            // both provider lists must be built. Otherwise the lambda is parked for setUpAnalytics
            // to replay.
            if (prefsManager.licenceAccepted.getOrDefault() && productAnalytics.isNotEmpty() && baseAnalytics.isNotEmpty()) {
                action.invoke(this)
            } else {
                pendingActions += action
            }
        }
    }

    public fun runAsync(action: suspend () -> Unit) {
        scope.launch {
            // NonCancellable lets the action finish even if scope is cancelled. It runs outside
            // the actor, so it has no ordering with queued analytics calls.
            withContext(NonCancellable) {
                action.invoke()
            }
        }
    }

    public fun setUserId(userId: String) {
        scope.launch { prefsManager.userId.set(userId) }

        val action: AnalyticsManager.() -> Unit = {
            productAnalytics.forEach { it.setUserId(userId) }
        }

        actionChannel.trySendBlocking {
            if (prefsManager.licenceAccepted.getOrDefault() && productAnalytics.isNotEmpty() && baseAnalytics.isNotEmpty()) {
                action.invoke(this)
            } else {
                pendingActions += action
            }
        }
    }

    public fun setUserProperties(properties: Map<String, *>) {
        val action: AnalyticsManager.() -> Unit = {
            productAnalytics.forEach {
                it.setUserProperties(properties)
                firebaseAnalytics.setUserProperties(properties)
            }
        }

        actionChannel.trySendBlocking {
            if (prefsManager.licenceAccepted.getOrDefault() && productAnalytics.isNotEmpty() && baseAnalytics.isNotEmpty()) {
                action.invoke(this)
            } else {
                pendingActions += action
            }
        }
    }

    public fun trackProductEvent(event: String, params: Map<String, *>? = null) {
        // lazy defers enrichment until the first product provider logs, which is when the action
        // actually runs and may be long after the call, during replay. All providers then share
        // that one result.
        val eventWithAttribution by lazy {
            EventInterceptor.Event(event, params)
                .also { appsflyerConversionInterceptor.enrich(this, it) }
                .let { interceptorChain.enrich(this, it) }
                .let { event ->
                    val params = event.params
                        ?.filterValues { it != null }
                        ?.mapValues { it.value!! }
                    event.key to params
                }
        }

        val action: AnalyticsManager.() -> Unit = {
            productAnalytics.forEach {
                eventWithAttribution.let { event -> it.logEvent(event.first, event.second) }
            }
        }

        actionChannel.trySendBlocking {
            if (prefsManager.licenceAccepted.getOrDefault() && productAnalytics.isNotEmpty() && baseAnalytics.isNotEmpty()) {
                action.invoke(this)
            } else {
                pendingActions += action
            }
        }
    }

    public fun trackEvent(
        event: String,
        vararg params: Pair<String, Any?>
    ) {
        // Passing no pairs gives null params instead of an empty map. A repeated key keeps its
        // last value, as toMap does.
        trackProductEvent(
            event,
            params.takeIf { it.isNotEmpty() }?.toMap()
        )
    }

    public fun appendToUserProperties(propertyKey: String, value: String) {
        val action: AnalyticsManager.() -> Unit = {
            productAnalytics.forEach { it.appendUserProperty(propertyKey, value) }
        }

        actionChannel.trySendBlocking {
            if (prefsManager.licenceAccepted.getOrDefault() && productAnalytics.isNotEmpty() && baseAnalytics.isNotEmpty()) {
                action.invoke(this)
            } else {
                pendingActions += action
            }
        }
    }

    public fun forceUploadEvents() {
        val action: AnalyticsManager.() -> Unit = {
            productAnalytics.forEach { it.flush() }
        }

        actionChannel.trySendBlocking {
            if (prefsManager.licenceAccepted.getOrDefault() && productAnalytics.isNotEmpty() && baseAnalytics.isNotEmpty()) {
                action.invoke(this)
            } else {
                pendingActions += action
            }
        }
    }

    public fun removeUserProperty(propertyKey: String, removedValue: String) {
        val action: AnalyticsManager.() -> Unit = {
            productAnalytics.forEach { it.removeUserProperty(propertyKey, removedValue) }
        }

        actionChannel.trySendBlocking {
            if (prefsManager.licenceAccepted.getOrDefault() && productAnalytics.isNotEmpty() && baseAnalytics.isNotEmpty()) {
                action.invoke(this)
            } else {
                pendingActions += action
            }
        }
    }

    /**
     * Runs the action once the licence is accepted and analytics are built; until then it is
     * parked and replayed by setUpAnalytics in call order.
     */
    internal fun makeSafeAction(action: AnalyticsManager.() -> Unit) {
        actionChannel.trySendBlocking {
            if (prefsManager.licenceAccepted.getOrDefault() && productAnalytics.isNotEmpty() && baseAnalytics.isNotEmpty()) {
                action.invoke(this)
            } else {
                pendingActions += action
            }
        }
    }

    // Suspends until every action queued before this call has been processed
    public suspend fun flush() {
        // Because the actor runs lambdas in order, this marker completes only after all earlier
        // ones. A call that was parked counts as processed here, even though its provider work
        // waits for setUpAnalytics.
        val deferred = CompletableDeferred<Unit>()
        actionChannel.trySendBlocking { deferred.complete(Unit) }
        deferred.await()
    }

    private suspend fun setUpAnalytics() {
        // Base providers are built only once; a later run skips this branch.
        if (baseAnalytics.isEmpty()) {
            baseAnalytics = listOf(
                FirebaseAnalytics(context, logger),
                appsflyerAnalytics,
                FacebookAnalytics(context, logger)
            )
            appInstanceIdDeferred = scope.async {
                // Runs outside the actor, so the app instance id can arrive while queued actions
                // keep running.
                firebaseAnalytics.awaitAppInstanceId()
            }
            appsflyerConversionInterceptor.init(this, scope)
        }

        // A repeat call, such as acceptLicenceSync after setup at startup, only calls complete
        // again, which has no effect on an already completed deferred, and returns.
        if (productAnalytics.isNotEmpty()) {
            initDeferred.complete(Unit)

            return
        }

        productAnalytics = listOf(
            PrettyLoggingAnalytics(logger, logTag),
            AmazonAnalytics(context, logger),
            AmplitudeAnalytics(context, amplitudeApiKey),
            FirebaseCrashlyticsAnalytics().also {
                // Crashlytics collection is switched on before this provider joins the list.
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
                it.flush()
            },
        )

        appsflyerConversionInterceptor.init(this, scope)
        interceptorChain.init(this, scope)

        // Replay runs on the actor now that the providers are built, in the order the calls were
        // parked.
        pendingActions.forEach { it.invoke(this) }
        pendingActions.clear()

        // Releases acceptLicenceSync and awaitInitialization only after the replay, so every
        // earlier call has been applied by the time they resume.
        initDeferred.complete(Unit)
    }
}
