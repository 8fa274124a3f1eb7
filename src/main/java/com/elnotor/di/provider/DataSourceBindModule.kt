package com.elnotor.di.provider

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The binding half of the data sources; the provided instances come from DataSourceModule.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceBindModule
