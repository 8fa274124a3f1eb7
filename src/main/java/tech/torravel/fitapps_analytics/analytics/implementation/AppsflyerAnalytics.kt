/*
 * Adapts the AppsFlyer SDK to the Analytics interface. Building an instance configures the shared
 * AppsFlyerLib singleton and registers a conversion listener. When a deep-link handler is given,
 * it also subscribes that handler and starts the SDK. Conversion and open-attribution results are
 * logged and forwarded to the optional callback, while failures are only logged. User id calls map
 * to the customer user id, events go straight to the SDK, and flush and user properties do
 * nothing.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import tech.torravel.fitapps_analytics.analytics.Analytics
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler
import tech.torravel.fitapps_analytics.utils.Logger

public class AppsflyerAnalytics(
    private val context: Context,
    private val logger: Logger,
    handler: AppsflyerUdlHandler?
) : Analytics {

    /**
     * Runs during construction, before callback is assigned. The listener reads callback only when
     * results arrive, so results delivered while it is null are logged but not forwarded.
     */
    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance().apply {
        // SDK debug logging is on only when the app's flags include the FLAG_DEBUGGABLE bit.
        setDebugLog(context.applicationInfo.flags and FLAG_DEBUGGABLE != 0)

        init(TOKEN, object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                if (conversionData != null) {
                    callback?.onConversionDataSuccess(conversionData)
                    logger.info(TAG, "onConversionDataSuccess: $conversionData")
                }
            }

            override fun onConversionDataFail(error: String?) {
                logger.error(TAG, "error onConversionDataFail: $error", null)
            }

            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
                if (attributionData != null) {
                    callback?.onAppOpenAttribution(attributionData)
                    logger.info(TAG, "onAppOpenAttribution: $attributionData")
                }
            }

            override fun onAttributionFailure(error: String?) {
                logger.error(TAG, "error onAttributionFailure: $error", null)
            }
        }, context)

        // start is called only on this path, after subscribing the handler with a 60000 ms
        // timeout; without a handler the SDK is initialized here but not started.
        if (handler != null) {
            subscribeForDeepLink(handler, 60000)
            start(context)
        }
    }

    public var callback: Callback? = null

    override fun flush() {
        // no-op
    }

    override fun setUserId(userId: String) {
        appsFlyerLib.setCustomerUserId(userId)
    }

    override fun setUserProperties(params: Map<String, Any?>) {
        // no-op
    }

    override fun logEvent(eventName: String, params: Map<String, Any?>?) {
        appsFlyerLib.logEvent(context, eventName, params)
    }

    /**
     * Passing null clears the customer user id that setUserId stored.
     */
    override fun reset() {
        appsFlyerLib.setCustomerUserId(null)
    }

    /**
     * Returns the literal text "null", not a null reference, when the SDK reports no id.
     */
    public fun getAppsFlyerUid(): String =
        appsFlyerLib.getAppsFlyerUID(context) ?: "null"

    public interface Callback {

        public fun onConversionDataSuccess(conversionData: MutableMap<String, Any>)

        public fun onAppOpenAttribution(attributionData: MutableMap<String, String>)
    }

    private companion object {

        private const val TAG = "AppsFlyerAnalytics"

        private const val TOKEN = "YOUR_APPSFLYER_DEV_KEY"

        private const val FLAG_DEBUGGABLE = 2
    }
}
