/*
 * Fetches the device's Google Play services advertising id. It refuses to run on the main thread,
 * and turns a missing id or any lookup failure into the literal string "null" after logging the
 * failure.
 */
package tech.torravel.fitapps_analytics.data.providers

import android.content.Context
import android.os.Looper
import androidx.annotation.WorkerThread
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import tech.torravel.fitapps_analytics.utils.Logger

/**
 * Provider of the advertisingId, which can be used for tracking users.
 */
internal class AdvertisingIdProvider(private val context: Context) {

    private val logger: Logger = Logger(context)

    /**
     * Using this to get advertising id
     */
    @WorkerThread
    fun fetchAdvertisingId(): String = when {
        // A looper equal to the main looper means this is the main thread; the exception reaches
        // the caller instead of being logged.
        Looper.myLooper() == Looper.getMainLooper() -> {
            throw IllegalStateException("Calling this from your main thread can lead to deadlock")
        }

        else -> try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: "null"
        } catch (e: Exception) {
            logger.logError(logTag, "receiving advertising id error", AdvertisingIdException("Failed to retrieve advertising Id", e))
            "null"
        }
    }

    companion object {
        private val logTag = this::class.java.name
    }

}
