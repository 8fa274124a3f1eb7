package com.elnotor.domain.interactors.recipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger binding for RecipeHasRatingInteractor, recorded with no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeHasRatingInteractor_Factory implements Factory<RecipeHasRatingInteractor> {
  @Override
  public RecipeHasRatingInteractor get() {
    throw null;
  }
}
