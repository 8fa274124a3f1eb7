/*
 * Hilt module in the singleton component that declares no bindings and has an empty companion.
 */
package com.elnotor.data.features.guides.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class GuidesBindModule {
    companion object
}
