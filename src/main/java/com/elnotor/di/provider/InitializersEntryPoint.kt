/*
 * Hilt entry point that lets code without constructor injection fetch the qualified set of startup
 * actions from the singleton component.
 */
package com.elnotor.di.provider

import android.app.Application
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface InitializersEntryPoint {

    @InitializersSet
    fun initializers(): Set<(Application) -> Unit>

}
