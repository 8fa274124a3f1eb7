/*
 * Registers an empty Hilt module in the singleton component; it binds and provides nothing.
 */
package com.elnotor.data.features.meal_plan.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MealPlanBindModule {
    companion object
}
