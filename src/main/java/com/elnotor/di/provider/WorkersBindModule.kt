package com.elnotor.di.provider

import com.elnotor.domain.repository.WorkManagerHelper
import com.elnotor.workers.WorkManagerHelperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The scheduler of the app's background workers behind the domain's interface. */
@Module
@InstallIn(SingletonComponent::class)
abstract class WorkersBindModule {

    @Binds
    abstract fun bindWorkManagerHelper(impl: WorkManagerHelperImpl): WorkManagerHelper
}
