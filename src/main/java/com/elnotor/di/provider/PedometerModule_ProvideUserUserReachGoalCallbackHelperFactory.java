package com.elnotor.di.provider;

import com.elnotor.domain.interactors.step_tracker.UserReachGoalCallbackHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger binding for UserReachGoalCallbackHelper; empty scope and qualifier metadata mark it
 * unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PedometerModule_ProvideUserUserReachGoalCallbackHelperFactory implements Factory<UserReachGoalCallbackHelper> {
  @Override
  public final UserReachGoalCallbackHelper get() {
    throw null;
  }
}
