package com.elnotor.domain.interactors.recipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, unqualified Dagger binding for SendRecipeRatingInteractor, per its empty metadata
 * annotations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendRecipeRatingInteractor_Factory implements Factory<SendRecipeRatingInteractor> {
  @Override
  public SendRecipeRatingInteractor get() {
    throw null;
  }
}
