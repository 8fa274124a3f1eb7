package com.elnotor.core.errors

import javax.inject.Inject
import javax.inject.Singleton
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

/**
 * Reports handled exceptions to the global exception logger, with the place they were caught at
 * when the caller names it.
 */
@Singleton
class AppExceptionLogger @Inject constructor() {

    fun log(throwable: Throwable) {
        GlobalExceptionLogger.log(throwable)
    }

    fun log(methodName: String, contextMsg: String, throwable: Throwable) {
        GlobalExceptionLogger.log(LoggedException("$methodName: $contextMsg", throwable))
    }

    fun logException(throwable: Throwable, place: String? = null) {
        GlobalExceptionLogger.log(if (place == null) throwable else LoggedException(place, throwable))
    }

    /**
     * Keeps the original exception as the cause, so its type and stack trace reach the report.
     */
    private class LoggedException(place: String, cause: Throwable) :
        RuntimeException("$place: ${cause.message}", cause)
}
