/*
 * Adapts the Analytics interface to the Amplitude client, which is initialised with the given key
 * at construction with foreground and session tracking switched on. List-style user property
 * changes are sent as Identify operations, and events are stamped with the current time. Reset
 * clears the user id and regenerates the device id.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import android.app.Application
import android.content.Context
import android.util.Log

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify
import com.amplitude.api.Utils

import org.json.JSONException
import org.json.JSONObject

import tech.torravel.fitapps_analytics.analytics.Analytics

class AmplitudeAnalytics(
    context: Context,
    apiKey: String
) : Analytics {
    /**
     * Amplitude.getInstance() returns the library's default shared instance, so every
     * AmplitudeAnalytics wraps the same client.
     */
    val client: AmplitudeClient = Amplitude.getInstance()
        .initialize(context, apiKey)
        .apply {
            // Casts applicationContext to Application, and throws ClassCastException if it is not
            // one.
            enableForegroundTracking(context.applicationContext as Application)
            trackSessionEvents(true)
        }

    override fun flush() {
        client.uploadEvents()
    }

    override fun appendUserProperty(propertyKey: String, value: String) {
        val identify = Identify()
        identify.append(propertyKey, value)
        client.identify(identify)
    }

    override fun setUserId(userId: String) {
        client.setUserId(userId)
    }

    override fun setUserProperties(params: Map<String, Any?>) {
        val jsonObject = JSONObject(params)
        // An empty map sends nothing; the client truncates the values and sends one $set Identify.
        if (jsonObject.length() == 0) {
            return
        }
        client.setUserProperties(jsonObject)
    }

    override fun logEvent(eventName: String, params: Map<String, Any?>?) {
        logEvent(eventName, params?.let { JSONObject(it) })
    }

    private fun logEvent(eventType: String, eventProperties: JSONObject?) {
        val timestamp = System.currentTimeMillis()
        // Blank event names are logged under the client's own tag and never reach the client.
        val canLog = if (Utils.isEmptyString(eventType.trim())) {
            Log.e("com.amplitude.api.AmplitudeClient", "Argument eventType cannot be null or blank in logEvent()")
            false
        } else {
            true
        }
        if (canLog) {
            client.logEvent(
                eventType,
                eventProperties,
                null,
                timestamp,
                false
            )
        }
    }

    override fun reset() {
        // With no user id and a new device id, later events are no longer tied to the previous
        // user.
        client.setUserId(null)
        client.regenerateDeviceId()
    }

    override fun removeUserProperty(propertyKey: String, removedValue: String) {
        val id = Identify()
        id.remove(propertyKey, removedValue)
        client.identify(id)
    }
}
