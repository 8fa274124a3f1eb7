/*
 * Hilt module installed in the singleton component, declaring no bindings or provided objects.
 */
package com.elnotor.data.features.challenges.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ChallengesBindModule {

    companion object
}
