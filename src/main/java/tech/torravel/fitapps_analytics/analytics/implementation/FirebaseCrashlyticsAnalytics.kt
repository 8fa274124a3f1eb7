/*
 * Maps Analytics calls onto the shared Crashlytics instance. User id and user properties become
 * report metadata, and flush sends any unsent crash reports. Events are ignored.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import com.google.firebase.crashlytics.FirebaseCrashlytics
import tech.torravel.fitapps_analytics.analytics.Analytics

public class FirebaseCrashlyticsAnalytics : Analytics {

    override fun flush() {
        FirebaseCrashlytics.getInstance().sendUnsentReports()
    }

    override fun setUserId(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    override fun setUserProperties(params: Map<String, Any?>) {
        // Only Int, Boolean, Double, Long and String values are stored, all as strings. Null,
        // Float, collections and any other type are skipped without notice.
        FirebaseCrashlytics.getInstance().let { crashlytics ->
            params.forEach { (key, value) ->
                when (value) {
                    is Int -> crashlytics.setCustomKey(key, value.toString())
                    is Boolean -> crashlytics.setCustomKey(key, value.toString())
                    is Double -> crashlytics.setCustomKey(key, value.toString())
                    is Long -> crashlytics.setCustomKey(key, value.toString())
                    is String -> crashlytics.setCustomKey(key, value)
                }
            }
        }
    }

    override fun logEvent(eventName: String, params: Map<String, Any?>?) {
        // no-op
    }

    override fun reset() {
        // Reset blanks the user id with an empty string rather than null.
        FirebaseCrashlytics.getInstance().setUserId("")
    }
}
