/*
 * Declares a Dagger Factory for GetReportRecipeReasonsInteractor with no dependencies or create()
 * method; its get() hands back no interactor.
 */
package com.elnotor.domain.interactors.recipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReportRecipeReasonsInteractor_Factory implements Factory<GetReportRecipeReasonsInteractor> {
  @Override
  public final GetReportRecipeReasonsInteractor get() {
    // Always throws NullPointerException.
    throw null;
  }
}
