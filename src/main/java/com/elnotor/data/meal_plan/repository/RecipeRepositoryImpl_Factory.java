package com.elnotor.data.meal_plan.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for RecipeRepositoryImpl; empty metadata annotations mean no scope and no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeRepositoryImpl_Factory implements Factory<RecipeRepositoryImpl> {
    @Override
    public RecipeRepositoryImpl get() {
        throw null;
    }
}
