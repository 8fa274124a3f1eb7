package com.elnotor.data.features.courses.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no bindings, and the empty companion object adds nothing.
 */
@Module
@InstallIn
abstract class CoursesBindModule {

    companion object
}
