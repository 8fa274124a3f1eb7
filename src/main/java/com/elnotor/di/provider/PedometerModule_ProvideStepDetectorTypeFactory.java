/*
 * Produces the StepDetectorType binding by passing a Context to the PedometerModule singleton and
 * checking the result for null. Nothing is cached here, so each get() reads the Context provider
 * and calls the module method once more.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_pedometer.detector.StepDetectorType;
import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PedometerModule_ProvideStepDetectorTypeFactory implements Factory<StepDetectorType> {
  private final Provider<Context> contextProvider;

  public PedometerModule_ProvideStepDetectorTypeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final StepDetectorType get() {
    // The static method is called with the resolved Context, so the same path also serves callers
    // that already hold a Context.
    return provideStepDetectorType(contextProvider.get());
  }

  public static PedometerModule_ProvideStepDetectorTypeFactory create(Provider<Context> contextProvider) {
    return new PedometerModule_ProvideStepDetectorTypeFactory(contextProvider);
  }

  public static StepDetectorType provideStepDetectorType(Context context) {
    // If the module returns null for the detector type, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PedometerModule.INSTANCE.provideStepDetectorType(context));
  }
}
