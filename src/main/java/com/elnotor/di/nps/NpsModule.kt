package com.elnotor.di.nps

import android.content.Context
import com.elnotor.data.local.prefs.PrefsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import tech.torravel.fitapps_nps.NpsDiFactory
import tech.torravel.fitapps_nps.domain.model.NpsConfig
import tech.torravel.fitapps_nps.domain.model.enum_.NpsApiType

@Module
@InstallIn(SingletonComponent::class)
class NpsModule {

    /**
     * A missing auth token is passed as an empty string, never null. Config and token are lambdas,
     * so their values are taken on each call, not once here.
     */
    @Provides
    @Singleton
    fun provideNpsFactory(
        @ApplicationContext context: Context,
        prefsManager: PrefsManager
    ) = NpsDiFactory.getInstance(
        context,
        { NpsConfig() },
        { prefsManager.authTokenValue.get() ?: "" },
        NpsApiType.fromKey("prod")
    )

}
