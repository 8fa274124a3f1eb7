package com.elnotor.di.provider

import android.content.Context
import com.elnotor.data.local.testania.TestaniaConfig
import com.elnotor.data.local.testania.TestaniaValidator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import tech.torravel.fitapps_testania.client.Testania
import tech.torravel.fitapps_testania.client.implementation.TestaniaImpl
import tech.torravel.fitapps_testania.data.cache.ScreenDataCache

/**
 * The onboarding flow client: it talks to the flow service of the build's base URL type with the
 * build's API key, checks each flow with TestaniaValidator and falls back to the flow fixed in
 * TestaniaConfig.
 */
@Module
@InstallIn(SingletonComponent::class)
class TestaniaModule {

    @Provides
    fun provideTestania(
        @ApplicationContext androidContext: Context,
        testaniaValidator: TestaniaValidator,
    ): TestaniaImpl = TestaniaImpl(
        androidContext,
        Testania.Type.entries.first { it.key == DataSourceModule.provideBaseUrlType() },
        DataSourceModule.provideXApiKey(),
        testaniaValidator,
        TestaniaConfig::buildTestaniaFlow,
        ScreenDataCache(),
    )
}
