/*
 * Hilt module installed in the singleton component; it declares no bindings or providers.
 */
package com.elnotor.data.features.courses.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CoursesBindModule {

    companion object
}
