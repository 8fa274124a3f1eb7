/*
 * Declares an empty Hilt module installed in the singleton component, contributing no bindings.
 */
package com.elnotor.data.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DataBindModule
