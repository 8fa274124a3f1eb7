package com.elnotor.di.provider

import android.app.Application
import com.google.common.collect.ImmutableSet
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface InitializersEntryPoint {

    @InitializersSet
    fun initializers(): ImmutableSet<(Application) -> Unit>

}
