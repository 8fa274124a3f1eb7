package com.elnotor.data.features.guides.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class GuidesBindModule {
    companion object
}
