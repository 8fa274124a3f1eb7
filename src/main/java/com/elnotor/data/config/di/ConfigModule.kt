/*
 * Declares an empty internal Hilt module interface in the singleton component, with no bindings.
 */
package com.elnotor.data.config.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ConfigModule
