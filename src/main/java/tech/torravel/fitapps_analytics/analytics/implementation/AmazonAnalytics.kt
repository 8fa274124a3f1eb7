/*
 * Sends analytics events to Amazon Pinpoint, queuing them until the AWS mobile client has
 * initialised. The constructor starts initialisation. On success, the callback builds the
 * PinpointManager from the client's configuration, records every queued event, submits them once
 * and clears the queue. logEvent and that callback both lock pendingEvents, so an event is either
 * queued before the backlog is flushed or recorded directly after the manager is set. Each event
 * passes through the recordEvent extension, which logs limit breaches and trims long attribute
 * lists. User id, user properties and reset do nothing.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import android.content.Context

import com.amazonaws.ClientConfiguration
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsClient
import com.amazonaws.regions.Regions
import com.amazonaws.services.pinpoint.model.ChannelType

import java.util.concurrent.ExecutionException

import org.json.JSONException

import tech.torravel.fitapps_analytics.analytics.Analytics
import tech.torravel.fitapps_analytics.utils.Logger

class AmazonAnalytics(
    private val context: Context,
    private val logger: Logger
) : Analytics {

    /**
     * Set only in the success callback; flush and logEvent check isInitialized before using it.
     */
    private lateinit var pinpointManager: PinpointManager

    /**
     * Events logged before the manager exists, kept in call order; the list also serves as the
     * lock for logEvent and the callback.
     */
    private val pendingEvents = mutableListOf<Pair<String, Map<String, Any?>?>>()

    init {
        /**
         * Initialize the AWS Mobile Client.
         * Then based of its configuration setup pinpoint analytics.
         */
        AWSMobileClient.getInstance().initialize(
            context,
            object : Callback<UserStateDetails> {
                override fun onResult(userStateDetails: UserStateDetails) = synchronized(pendingEvents) {
                    //Create pinpoint manager
                    pinpointManager = PinpointManager(getPinpointConfig(context))
                    //Send pending events
                    pendingEvents.forEach {
                        pinpointManager.analyticsClient.recordEvent(it.first, it.second)
                    }
                    // One submit for the whole backlog rather than one per queued event.
                    pinpointManager.analyticsClient.submitEventsAndLog()
                    pendingEvents.clear()
                }

                // On failure the manager stays unset, so logEvent keeps queuing and flush does
                // nothing.
                override fun onError(e: Exception) {
                    logger.logError("AmazonAnalytics", "Amazon Analytics initialization failed", e)
                }
            }
        )
    }

    /**
     * Does nothing before initialization succeeds; the queued events are submitted then.
     */
    override fun flush() {
        if (::pinpointManager.isInitialized) pinpointManager.analyticsClient.submitEventsAndLog()
    }

    override fun setUserId(userId: String) {
    }

    override fun setUserProperties(params: Map<String, Any?>) {
    }

    override fun logEvent(eventName: String, params: Map<String, Any?>?) {
        synchronized(pendingEvents) {
            if (::pinpointManager.isInitialized) {
                val analyticsClient = pinpointManager.analyticsClient
                analyticsClient.recordEvent(eventName, params)
                // Outside the startup backlog, each event is submitted as soon as it is recorded.
                analyticsClient.submitEventsAndLog()
            } else {
                pendingEvents.add(eventName to params)
            }
        }
    }

    override fun reset() {
    }

    private fun AnalyticsClient.recordEvent(event: String, params: Map<String, Any?>?) {
        // Fires at 40 or more params and only logs; the event is still recorded, trimmed further
        // down.
        if ((params?.size ?: 0) > 39) {
            val message = "Number of attributes per event submitted should be less than 39, check event $event."
            logger.logError("AmazonAnalytics", message, IllegalArgumentException(message))
        }

        // Values are measured by their toString length, which is also the form that is sent. Each
        // over-long key is logged, but this code does not shorten the value.
        params?.entries?.filter { it.value.toString().length > 200 }?.takeIf { it.isNotEmpty() }?.let {
            val message = "Attribute value length should be less than 200 chars. Check $event."
            logger.logError("AmazonAnalytics", message, IllegalArgumentException(message))
            it.forEach { (key) ->
                logger.logError(
                    "AmazonAnalytics",
                    "Attribute value length should be less than 200 chars, check param $key in event $event.",
                    null
                )
            }
        }

        // Long attribute names are only logged; they are still sent unchanged.
        params?.entries?.filter { it.key.length > 50 }?.takeIf { it.isNotEmpty() }?.let {
            val message = "Attribute name length should be less than 50 chars. Check $event."
            logger.logError("AmazonAnalytics", message, IllegalArgumentException(message))
        }

        /* Keep at most 39 params per event */
        val validParams = params?.takeIf { it.size > 39 }?.let { map ->
            map.keys.take(38).associateWith { map[it] }.filterValues { it != null }.mapValues { it.value as Any }
                .toMutableMap()
                .apply {
                    //Add flag, that some params are trimmed
                    put("trimmedExtraAttributes", true)
                }
        } ?: params

        // Example: 45 params keep the first 38 keys in map order, drop any of those with null
        // values, and add trimmedExtraAttributes=true, giving at most 39 attributes. Maps with 39
        // or fewer params pass through unchanged, nulls included.
        createEvent(event).apply {
            //Append provided params to the event
            validParams?.forEach {
                // A null value left in an untrimmed map is sent as the text "null", since Kotlin's
                // toString on null gives that.
                addAttribute(it.key, it.value.toString())
            }
        }.also { recordEvent(it) }
    }

    private fun AnalyticsClient.submitEventsAndLog() {
        logger.info("AmazonAnalytics", "Submitting events.")
        // The outcome arrives on the SDK's thread: the count when sent, the failure otherwise.
        submitEvents(
            { submittedEvents -> logger.info("AmazonAnalytics", "${submittedEvents.size} events submitted successfully") },
            { e -> logger.error("AmazonAnalytics", "Submit events error", e) }
        )
    }

    /**
     * Reads the PinpointAnalytics section of the same configuration the client was initialised
     * with. It is called only from the success callback, so an exception thrown here leaves that
     * callback.
     */
    private fun getPinpointConfig(context: Context): PinpointConfiguration {
        /**
         * Read data from the AWSMobileClient configuration (awsconfiguration.json file)
         */
        val awsConfig = AWSMobileClient.getInstance().configuration
        val clientConfig = ClientConfiguration()
        val pinpointConfig = PinpointConfiguration(context, AWSMobileClient.getInstance(), awsConfig)
        pinpointConfig.withClientConfiguration(clientConfig)
        pinpointConfig.withAppContext(context)

        try {
            val pinpointDetails = awsConfig.optJsonObject("PinpointAnalytics")

            // AppId and Region are required. A missing section or key, or an unknown region, ends
            // in the catch below and is rethrown as IllegalArgumentException.
            pinpointConfig.withAppId(pinpointDetails.getString("AppId"))
            // optString yields an empty string when the key is absent, and that case falls back to
            // GCM.
            pinpointConfig.withChannelType(pinpointDetails.optString("ChannelType")
                .takeIf { it.isNotEmpty() }
                ?.let { ChannelType.fromValue(it) } ?: ChannelType.GCM)
            pinpointConfig.withRegion(Regions.fromName(pinpointDetails.getString("Region")))

            // optional read analytics user-agent from configuration
            val userAgent = try {
                awsConfig.userAgent
            } catch (e: JSONException) {
                // key was not in the config
                ""
            }

            val originalUserAgent = clientConfig.userAgent ?: ""
            // A null user agent leaves the client's own unchanged. Otherwise it is appended after
            // the trimmed original and one space.
            if (userAgent != null) {
                clientConfig.userAgent = originalUserAgent.trim() + " " + userAgent
            }
        } catch (exception: Exception) {
            throw IllegalArgumentException(
                "Failed to read AppId or Region from AWSConfiguration " +
                    "please check your setup or awsconfiguration.json file",
                exception
            )
        }

        // use AWSMobileClient as credentials provider
        pinpointConfig.withCredentialsProvider(AWSMobileClient.getInstance())

        return pinpointConfig
    }
}
