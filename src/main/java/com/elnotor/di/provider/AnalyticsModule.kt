package com.elnotor.di.provider

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler

/**
 * The analytics library's objects: one manager for the whole app, which the tracker sends every
 * event through.
 */
@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    @Provides
    @Singleton
    fun provideAppsflyerUdlHandler(): AppsflyerUdlHandler = AppsflyerUdlHandler()

    /** The library's own interceptors run on every event; the app adds none of its own. */
    @Provides
    @Singleton
    fun provideAnalyticsManager(
        @ApplicationContext context: Context,
        udlHandler: AppsflyerUdlHandler,
    ): AnalyticsManager = AnalyticsManager(context, udlHandler, null)

    @Provides
    @Singleton
    fun provideAnalyticsTracker(analyticsManager: AnalyticsManager): AnalyticsTracker =
        AnalyticsTracker(analyticsManager)
}
