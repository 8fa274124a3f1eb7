/*
 * Startup action, invoked with the Application, that installs the shared LogThrowableReference as
 * the global exception logger; the application argument is not used.
 */
package com.elnotor.di.provider

import android.app.Application
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

internal class GlobalExceptionLoggerInitializer : Function1<Application, Unit> {
    override operator fun invoke(application: Application) {
        GlobalExceptionLogger.setLogger(LogThrowableReference.instance)
    }

    companion object {
        val instance = GlobalExceptionLoggerInitializer()
    }
}
