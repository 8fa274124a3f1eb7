/*
 * Every request for MultimediaRepository in the singleton component resolves to
 * MultimediaRepositoryImpl, which Dagger must be able to construct itself.
 */
package com.elnotor.di.provider

import com.elnotor.data.features.multimedia.repository.MultimediaRepositoryImpl
import com.elnotor.domain.repository.MultimediaRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The app's media repository behind the domain's interface. */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryBindModule {

    @Binds
    abstract fun bindMultimediaRepository(impl: MultimediaRepositoryImpl): MultimediaRepository
}
