package com.elnotor.di.provider

import android.content.Context
import com.elnotor.core_analytics.reteno.interceptors.EventSchemaInterceptor
import com.elnotor.core_analytics.reteno.interceptors.RetenoEventInterceptor
import com.elnotor.data.network.interceptors.UserIdEventInterceptor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.providers.AnalyticsProvidersImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider
import javax.inject.Singleton
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.data.interceptor.EventInterceptorChain
import tech.torravel.fitapps_analytics.data.interceptor.plus
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler
import tech.torravel.fitapps_reteno.client.RetenoClient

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

    /**
     * Besides the library's own interceptors, every event gets the user's id, then its schema, and
     * the CRM's events go on to the CRM with that id. The user is read lazily: the user repository
     * itself reports through this manager.
     */
    @Provides
    @Singleton
    fun provideAnalyticsManager(
        @ApplicationContext context: Context,
        udlHandler: AppsflyerUdlHandler,
        getUserFlowInteractor: Provider<GetUserFlowInteractor>,
        retenoClient: RetenoClient,
        analyticsProviders: AnalyticsProvidersImpl,
    ): AnalyticsManager = AnalyticsManager(
        context,
        udlHandler,
        EventInterceptorChain(
            UserIdEventInterceptor(getUserFlowInteractor),
            EventSchemaInterceptor() + RetenoEventInterceptor(retenoClient, analyticsProviders),
        ),
    )

    @Provides
    @Singleton
    fun provideAnalyticsTracker(analyticsManager: AnalyticsManager): AnalyticsTracker =
        AnalyticsTracker(analyticsManager)
}
