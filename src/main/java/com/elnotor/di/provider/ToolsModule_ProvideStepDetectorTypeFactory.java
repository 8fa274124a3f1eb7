package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_pedometer.detector.StepDetectorType;

/**
 * Dagger Factory for StepDetectorType. get() always throws NullPointerException and never returns
 * a value.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideStepDetectorTypeFactory implements Factory<StepDetectorType> {
  @Override
  public StepDetectorType get() {
    throw null;
  }
}
