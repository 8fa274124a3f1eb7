/*
 * Adapts Firebase Analytics to the Analytics interface. Construction grants the four consent types
 * listed and enables collection, so data is collected from the start. User id, user properties and
 * events then go straight to the Firebase instance, which is looked up by context on each call
 * rather than stored. Over-long event names are logged instead of sent. The app instance id can be
 * awaited from a coroutine.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import tech.torravel.fitapps_analytics.analytics.Analytics
import kotlinx.coroutines.tasks.await
import tech.torravel.fitapps_analytics.utils.Logger
import tech.torravel.fitapps_analytics.utils.extensions.toBundle

public class FirebaseAnalytics(
    private val context: Context,
    private val logger: Logger
) : Analytics {

    init {
        val defaultConsent = mutableMapOf<ConsentType, ConsentStatus>()
            .apply {
                put(ConsentType.AD_STORAGE, ConsentStatus.GRANTED)
                put(ConsentType.ANALYTICS_STORAGE, ConsentStatus.GRANTED)
                put(ConsentType.AD_USER_DATA, ConsentStatus.GRANTED)
                put(ConsentType.AD_PERSONALIZATION, ConsentStatus.GRANTED)
            }

        getFirebaseAnalytics()
            .setConsent(defaultConsent)

        getFirebaseAnalytics()
            .setAnalyticsCollectionEnabled(true)
    }

    override fun flush() {
        // no-op
    }

    override fun setUserId(userId: String) {
        getFirebaseAnalytics().setUserId(userId)
    }

    /**
     * Each value is sent as its toString() text, so a null value becomes the string "null"; one
     * setUserProperty call is made per entry.
     */
    override fun setUserProperties(params: Map<String, Any?>) {
        params.forEach { (key, value) ->
            getFirebaseAnalytics().setUserProperty(key, value.toString())
        }
    }

    override fun logEvent(eventName: String, params: Map<String, Any?>?) {
        // Same 40-character limit as FacebookAnalytics: a 41-character name is logged as an error
        // with an IllegalArgumentException and not sent.
        if (eventName.length > 40) {
            val message = "Firebase can't track \"$eventName\" - event name is too long." +
                " Maximum supported length is 40, current length: ${eventName.length}\""

            logger.error(TAG, message, IllegalArgumentException(message))
        } else {
            getFirebaseAnalytics().logEvent(eventName, params.toBundle())
        }
    }

    override fun reset() {
        // Clearing the id with null undoes setUserId.
        getFirebaseAnalytics().setUserId(null)
    }

    /**
     * The Firebase app instance id, once Firebase has it; null when the lookup fails.
     */
    suspend fun awaitAppInstanceId(): String? =
        runCatching { getFirebaseAnalytics().appInstanceId.await() }.getOrNull()

    private fun getFirebaseAnalytics(): com.google.firebase.analytics.FirebaseAnalytics {
        return com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)
    }

    private companion object {
        private const val TAG = "FirebaseAnalytics"
    }
}
