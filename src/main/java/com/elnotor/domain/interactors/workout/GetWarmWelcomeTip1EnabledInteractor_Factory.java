package com.elnotor.domain.interactors.workout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No qualifier and no scope, so Dagger keeps no shared instance between injections.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetWarmWelcomeTip1EnabledInteractor_Factory implements Factory<GetWarmWelcomeTip1EnabledInteractor> {
  @Override
  public GetWarmWelcomeTip1EnabledInteractor get() {
    throw null;
  }
}
