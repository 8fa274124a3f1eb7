/*
 * Reads the device advertising ID through Google Play services and refuses calls made on the main
 * thread. A missing ID or any lookup failure becomes the literal string "null", and failures are
 * logged as an AdvertisingIdException instead of being thrown.
 */
package tech.torravel.fitapps_analytics.providers

import android.content.Context
import android.os.Looper
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import tech.torravel.fitapps_analytics.data.providers.AdvertisingIdException
import tech.torravel.fitapps_analytics.utils.Logger

class AdvertisingIdProvider(private val context: Context) {

    private val logger = Logger(context)

    fun getAdvertisingId(): String {
        val mainThread = Looper.myLooper() == Looper.getMainLooper()
        // This check sits outside the try, so its IllegalStateException reaches the caller instead
        // of being logged.
        check(!mainThread) { "Calling this from your main thread can lead to deadlock" }
        return try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: "null"
        } catch (e: Exception) {
            logger.logError(logTag, "receiving advertising id error", AdvertisingIdException("Failed to retrieve advertising Id", e))
            "null"
        }
    }

    companion object {
        private val logTag = Companion::class.java.name
    }
}
