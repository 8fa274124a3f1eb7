/*
 * Declares a Dagger Factory for GetEdutainmentPlanInteractor with no fields, create() or
 * newInstance(); requesting the interactor through get() returns no instance.
 */
package com.elnotor.domain.interactors.edutainment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEdutainmentPlanInteractor_Factory implements Factory<GetEdutainmentPlanInteractor> {
  @Override
  public final GetEdutainmentPlanInteractor get() {
    // Always throws NullPointerException.
    throw null;
  }
}
