package com.elnotor.di.provider

import com.elnotor.data.prefs.PrefsManagerImpl
import com.elnotor.data.reminders.RemindersSettingsRepositoryImpl
import com.elnotor.domain.reminders.RemindersRepository
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.prefsmanagers.UserPrefsManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tech.torravel.fitapps_testania.client.Testania
import tech.torravel.fitapps_testania.client.implementation.TestaniaImpl

/**
 * The binding half of the data sources; the provided instances come from DataSourceModule. One
 * preferences store serves every preferences interface it implements.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceBindModule {

    @Binds
    abstract fun bindPrefsManager(impl: PrefsManagerImpl): PrefsManager

    @Binds
    abstract fun bindUserPrefsManager(impl: PrefsManagerImpl): UserPrefsManager

    @Binds
    abstract fun bindRemindersRepository(impl: RemindersSettingsRepositoryImpl): RemindersRepository

    /** TestaniaModule builds the client. */
    @Binds
    abstract fun bindTestania(impl: TestaniaImpl): Testania
}
