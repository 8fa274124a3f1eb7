package com.elnotor.domain.util

import android.content.Context
import com.elnotor.core_analytics.extensions.sendEvent
import com.elnotor.domain.exception.isNoInternetConnection
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

/**
 * Reports errors that a screen shows or swallows: one "app_error" analytics event with the screen,
 * the place on it and whether the network was missing, and the exception to the exception logger.
 */
object ErrorUtils {
    private const val EVENT_APP_ERROR = "app_error"
    const val NO_INTERNET_MESSAGE = "No internet connection"
    const val UNEXPECTED_MESSAGE = "Oops! unexpected error"

    /**
     * The name errors of [source] are grouped under: its class name, "DayPlanFragment".
     */
    fun getScreenName(source: Any): String = source.javaClass.simpleName

    fun getTag(source: Any): String = getScreenName(source)

    fun getScreenTag(source: Any): String = getScreenName(source)

    fun nameOf(source: Any): String = getScreenName(source)

    fun getExceptionCode(source: Any): String = getScreenName(source)

    fun getCode(source: Any): String = getScreenName(source)

    fun getErrorDetails(source: Any): String = getScreenName(source)

    /**
     * The text shown for a failed load that needs the network.
     */
    fun getErrorMessage(context: Context): String = context.getString(R.string.error_no_network)

    fun logError(throwable: Throwable) {
        GlobalExceptionLogger.log(throwable)
    }

    fun logError(throwable: Throwable, screenLayer: String) {
        GlobalExceptionLogger.log(RuntimeException("$screenLayer: ${throwable.message}", throwable))
    }

    fun logError(
        tracker: AnalyticsTracker,
        throwable: Throwable?,
        tag: String,
        screen: String,
    ) = trackError(tracker, throwable, throwable?.isNoInternetConnection() == true, tag, screen)

    fun logError(
        tracker: AnalyticsTracker,
        throwable: Throwable?,
        isNoInternetConnectionError: Boolean,
        sourceCode: String,
        sourceScreen: String,
        oopsErrorMessage: String? = null,
    ) = trackError(tracker, throwable, isNoInternetConnectionError, sourceCode, sourceScreen, oopsErrorMessage)

    fun sendNoInternetConnectionErrorEvent(
        tracker: AnalyticsTracker,
        throwable: Throwable?,
        isNoInternet: Boolean,
        screenName: String,
        screenLayer: String,
        message: String?,
    ) = trackError(tracker, throwable, isNoInternet, screenName, screenLayer, message)

    fun trackError(
        tracker: AnalyticsTracker,
        exception: Throwable?,
        isNetworkError: Boolean,
        exceptionCode: String,
        apiRequestPath: String,
    ) = trackError(tracker, exception, isNetworkError, exceptionCode, apiRequestPath, null)

    /**
     * Sends the event, and logs [e] unless the network was missing: a missing network is the
     * user's state, not a fault of the app.
     */
    fun trackError(
        analyticsTracker: AnalyticsTracker,
        e: Throwable?,
        isConnection: Boolean,
        screenName: String,
        screenLayer: String,
        customErrorMessage: String?,
    ) {
        val message = customErrorMessage ?: if (isConnection) NO_INTERNET_MESSAGE else e?.message ?: UNEXPECTED_MESSAGE
        analyticsTracker.sendEvent(
            EVENT_APP_ERROR,
            mapOf(
                "screen" to screenName,
                "screen_layer" to screenLayer,
                "error_type" to if (isConnection) "no_internet" else "unexpected",
                "error_message" to message,
                "exception" to e?.javaClass?.simpleName,
            ),
        )
        if (e != null && !isConnection) GlobalExceptionLogger.log(e)
    }
}

/**
 * Reports [throwable] that [source] showed, under the screen [screenLayer].
 */
fun trackError(analyticsTracker: AnalyticsTracker, throwable: Throwable?, source: Any, screenLayer: String) =
    ErrorUtils.trackError(
        analyticsTracker,
        throwable,
        throwable?.isNoInternetConnection() == true,
        ErrorUtils.getScreenName(source),
        screenLayer,
        null,
    )

// The JVM name keeps it apart from the AnalyticsTracker.logError extension, which compiles to the same signature.
@JvmName("logErrorWith")
fun logError(analyticsTracker: AnalyticsTracker, throwable: Throwable?, source: Any, screenLayer: String) =
    trackError(analyticsTracker, throwable, source, screenLayer)

fun AnalyticsTracker.logError(throwable: Throwable?, source: Any, screenLayer: String) =
    trackError(this, throwable, source, screenLayer)

fun AnalyticsTracker.handleError(throwable: Throwable?, viewModel: Any, source: String) =
    trackError(this, throwable, viewModel, source)

/**
 * Reports this throwable for the screen [source], which names the place rather than a class.
 */
fun Throwable.trackWith(tracker: AnalyticsTracker, source: String) =
    ErrorUtils.trackError(tracker, this, isNoInternetConnection(), source, source, null)
