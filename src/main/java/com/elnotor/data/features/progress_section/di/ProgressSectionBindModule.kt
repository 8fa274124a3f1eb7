/*
 * Declares a Hilt module installed in the singleton component; it binds and provides nothing.
 */
package com.elnotor.data.features.progress_section.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ProgressSectionBindModule {

    companion object {

    }
}
