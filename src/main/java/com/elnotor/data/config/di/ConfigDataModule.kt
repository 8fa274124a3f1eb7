/*
 * Declares an empty abstract Hilt module installed in the singleton component; it adds no
 * bindings.
 */
package com.elnotor.data.config.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ConfigDataModule
