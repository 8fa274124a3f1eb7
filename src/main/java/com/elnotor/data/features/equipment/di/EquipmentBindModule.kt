/*
 * Hilt module installed in ViewModelComponent; as written, it declares no bindings or providers.
 */
package com.elnotor.data.features.equipment.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class EquipmentBindModule {

    companion object {

    }
}
