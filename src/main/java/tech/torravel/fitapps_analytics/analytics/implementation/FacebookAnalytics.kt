/*
 * Adapts the Facebook SDK to the Analytics interface. Construction initializes the SDK if needed
 * and turns on auto-init and automatic app event logging. logEvent is the only call that sends
 * anything; the others do nothing.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import tech.torravel.fitapps_analytics.analytics.Analytics
import tech.torravel.fitapps_analytics.utils.Logger
import tech.torravel.fitapps_analytics.utils.extensions.toBundle

public class FacebookAnalytics(
    context: Context,
    private val logger: Logger
) : Analytics {

    private val appEventsLoggerLazy: Lazy<AppEventsLogger>

    init {
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(context)
        }
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        FacebookSdk.setAutoLogAppEventsEnabled(true)

        // The AppEventsLogger is created on the first accepted logEvent, so it always comes after
        // the SDK setup above.
        appEventsLoggerLazy = lazy { AppEventsLogger.newLogger(context) }
    }

    override fun flush() {
        // no-op
    }

    override fun setUserId(userId: String) {
        // no-op
    }

    override fun setUserProperties(params: Map<String, Any?>) {
        // no-op
    }

    override fun logEvent(eventName: String, params: Map<String, Any?>?) {
        // Names of up to 40 characters are sent. A 41-character name is reported to the logger
        // with an IllegalArgumentException and dropped; the exception is never thrown.
        if (eventName.length > 40) {
            val message = "Facebook can't track \"$eventName\" - event name is too long." +
                " Maximum supported length is 40, current length: ${eventName.length}\""

            logger.error(TAG, message, IllegalArgumentException(message))
        } else {
            appEventsLoggerLazy.value.logEvent(eventName, params.toBundle())
        }
    }

    override fun reset() {
        // no-op
    }

    private companion object {

        private const val TAG = "FacebookAnalytics"
    }
}
