package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_pedometer.detector.StepDetectorType;

/**
 * Dagger binding for StepDetectorType; empty scope and qualifier metadata mean no scope or
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PedometerModule_ProvideStepDetectorTypeFactory implements Factory<StepDetectorType> {
  @Override
  public final StepDetectorType get() {
    throw null;
  }
}
