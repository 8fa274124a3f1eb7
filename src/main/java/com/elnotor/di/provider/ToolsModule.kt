package com.elnotor.di.provider

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Has no members; installed in SingletonComponent, so it is visible app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
class ToolsModule
