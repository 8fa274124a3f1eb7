/*
 * Wraps a throwable handler and forwards each throwable to it; the Android error-log line runs
 * only when debugEnabled, which is fixed at false.
 */
package tech.torravel.fitapps_core.utils

import android.util.Log

internal class SetLoggerLambda(
    private val logger: (Throwable) -> Unit
) : (Throwable) -> Unit {

    private val debugEnabled = false

    override fun invoke(throwable: Throwable) {
        if (debugEnabled) {
            Log.e("FitApps", "GlobalExceptionLogger: new uncaught exception", throwable)
        }
        logger.invoke(throwable)
    }

}
