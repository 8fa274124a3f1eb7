package com.elnotor.domain.interactors.feature_flags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata: Dagger binds this interactor unqualified and unscoped,
 * caching no instance.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class IsWarmWelcome20TipsEnabledInteractor_Factory implements Factory<IsWarmWelcome20TipsEnabledInteractor> {
  @Override
  public IsWarmWelcome20TipsEnabledInteractor get() {
    throw null;
  }
}
