package com.elnotor.di.provider

import android.app.Application
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.LogcatLogStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

object PrettyLoggerSetup : (Application) -> Unit {
    override fun invoke(application: Application) {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .logStrategy(LogcatLogStrategy())
            .build()

        val adapter = object : AndroidLogAdapter(formatStrategy) {}
        // addLogAdapter appends rather than replaces, so invoking this more than once registers
        // another adapter and each log line prints again.
        Logger.addLogAdapter(adapter)
    }
}
