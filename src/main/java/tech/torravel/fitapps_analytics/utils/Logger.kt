package tech.torravel.fitapps_analytics.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

/**
 * Logcat output of the analytics library: info lines only in debuggable builds, errors always.
 */
class Logger(context: Context) {

    private val isDebuggable: Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun info(tag: String, message: String) {
        if (isDebuggable) Log.i(tag, message)
    }

    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    // The same under the names that some analytics call.
    fun logInfo(tag: String, message: String) = info(tag, message)

    fun logError(tag: String, message: String, throwable: Throwable?) = error(tag, message, throwable)
}
