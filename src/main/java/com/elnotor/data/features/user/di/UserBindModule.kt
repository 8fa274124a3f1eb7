/*
 * Empty Hilt module installed in the singleton component; neither it nor its companion declares
 * any binding.
 */
package com.elnotor.data.features.user.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UserBindModule {

    companion object
}
