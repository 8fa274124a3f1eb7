/*
 * Startup action that adds a pretty-formatting adapter to the Logger library; the application
 * argument is not used.
 */
package com.elnotor.di.provider

import android.app.Application
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

internal class PrettyLoggerInitializer : Function1<Application, Unit> {
    override operator fun invoke(application: Application) {
        // Each log entry shows the thread and five stack lines.
        val strategy: PrettyFormatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(5)
            .build()
        // Calling this again adds a second adapter.
        Logger.addLogAdapter(PrettyLogAdapter(strategy))
    }

    companion object {
        val instance = PrettyLoggerInitializer()
    }
}
