/*
 * Registers an empty Hilt module in the singleton component, so it binds and provides nothing yet.
 */
package com.elnotor.data.features.edutainment.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class EdutainmentBindModule {
    companion object
}
