package com.elnotor.domain.interactors.recipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger binding for SendReportRecipeInteractor, recorded with no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendReportRecipeInteractor_Factory implements Factory<SendReportRecipeInteractor> {
  @Override
  public SendReportRecipeInteractor get() {
    throw null;
  }
}
