package com.elnotor.di.provider

import android.content.Context
import androidx.work.WorkManager
import com.elnotor.util.NetworkStateManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.implementation.RetenoClientImpl

/**
 * Installed in SingletonComponent, so it is visible app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
class ToolsModule {

    @Provides
    fun provideNetworkStateManager(@ApplicationContext context: Context): NetworkStateManager =
        NetworkStateManager(context)

    @Provides
    fun provideDebugPrefsManager(@ApplicationContext context: Context): DebugPrefsManager =
        DebugPrefsManager(context)

    @Provides
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager =
        WorkManager.getInstance(context)

    @Provides
    fun provideRetenoClient(@ApplicationContext context: Context): RetenoClient = RetenoClientImpl(context)
}
