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
    val client: AmplitudeClient = Amplitude.a(null)
        .f(context, apiKey)
        .apply {
            b(context.applicationContext as Application)
            L = true
        }

    override fun flush() {
        client.v()
    }

    override fun appendUserProperty(propertyKey: String, value: String) {
        val identify = Identify()
        // The backslash stops Kotlin interpolation, so the literal operation name $append is
        // passed.
        identify.a("\$append", propertyKey, value)
        client.e(identify)
    }

    override fun setUserId(userId: String) {
        client.q(userId)
    }

    override fun setUserProperties(params: Map<String, Any>) {
        val jsonObject = JSONObject(params)
        // An empty map sends nothing.
        if (jsonObject.length() == 0 != false || !client.a("setUserProperties")) {
            return
        }

        val identify = jsonObject
            .run {
                AmplitudeClient.t(this)
            }
            .takeIf {
                // An empty result sends no Identify.
                it.length() != 0
            }
            ?.let {
                val identify = Identify()
                val keys = it.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // A key whose value cannot be read is logged and skipped; the other keys are
                    // still set.
                    try {
                        val value = it[key]
                        identify.a("\$set", key, value)
                    } catch (e: JSONException) {
                        Log.e("com.amplitude.api.AmplitudeClient", e.toString())
                    }
                }
                identify
            }

        identify?.let { client.e(it) }
    }

    override fun logEvent(event: String, params: Map<String, Any>?) {
        // Null params stay null instead of becoming an empty JSON object.
        logEvent(event, params?.let { JSONObject(it) })
    }

    private fun logEvent(eventType: String, eventProperties: JSONObject?) {
        // The timestamp is taken at call time and sent with the event.
        val timestamp = System.currentTimeMillis()
        val canLog = if (Utils.c(eventType)) {
            Log.e("com.amplitude.api.AmplitudeClient", "Argument eventType cannot be null or blank in logEvent()")
            false
        } else {
            client.a("logEvent()")
        }
        // Events that fail the checks are dropped, not queued for later.
        if (canLog) {
            client.j(
                eventType,
                eventProperties,
                null,
                timestamp
            )
        }
    }

    override fun reset() {
        client.q(null)
        client.m()
    }

    override fun removeUserProperty(propertyKey: String, removedValue: String) {
        val id = Identify()
        // The backslash keeps $remove literal rather than a Kotlin template.
        id.a("\$remove", propertyKey, removedValue)
        client.e(id)
    }
}
