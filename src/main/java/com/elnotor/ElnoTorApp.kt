package com.elnotor

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import com.elnotor.di.provider.InitializersEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import tech.torravel.fitapps_reteno.client.implementation.RetenoClientImpl
import tech.torravel.fitapps_reteno.worker.RetenoWorkerFactory

/**
 * The application. Hilt_ElnoTorApp builds the singleton component and injects this class before
 * onCreate runs; WorkManager takes its configuration from here, so @HiltWorker workers are built by
 * the Hilt worker factory with their dependencies.
 */
@HiltAndroidApp(Application::class)
class ElnoTorApp : Hilt_ElnoTorApp(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(
                // The CRM library's workers beside the app's own.
                DelegatingWorkerFactory().apply {
                    addFactory(workerFactory)
                    addFactory(RetenoWorkerFactory(RetenoClientImpl(this@ElnoTorApp)))
                }
            )
            .build()

    override fun onCreate() {
        super.onCreate()
        // Every initializer contributed to the @InitializersSet set runs once, with this application.
        EntryPointAccessors.fromApplication(this, InitializersEntryPoint::class.java)
            .initializers()
            .forEach { initializer -> initializer(this) }
    }
}
