/*
 * Binds DailyStepsMapper unscoped, so every injection, including each step interactor built in
 * InteractorModule, gets a new mapper.
 */
package com.elnotor.di.provider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper

@Module
@InstallIn(SingletonComponent::class)
object MapperModule {

    @Provides
    fun provideDailyStepsMapper(): DailyStepsMapper = DailyStepsMapper()
}
