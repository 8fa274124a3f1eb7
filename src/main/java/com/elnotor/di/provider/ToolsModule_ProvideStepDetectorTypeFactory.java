/*
 * Supplies StepDetectorType by passing a Context, marked for the application context in the
 * qualifier metadata, to provideStepDetectorType on the held ToolsModule instance. Since nothing
 * is cached, each get call goes back to the module, so separate callers can receive separately
 * computed values.
 */
package com.elnotor.di.provider;

import tech.torravel.fitapps_pedometer.detector.StepDetectorType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

/**
 * Dagger factory for the StepDetectorType binding of ToolsModule, chosen from the device's sensors; no scope.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ToolsModule_ProvideStepDetectorTypeFactory implements Factory<StepDetectorType> {
  private final ToolsModule module;

  private final Provider<Context> contextProvider;

  public ToolsModule_ProvideStepDetectorTypeFactory(ToolsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StepDetectorType get() {
    // Resolves the context, then asks the module for the detector type.
    return provideStepDetectorType(module, contextProvider.get());
  }

  public static ToolsModule_ProvideStepDetectorTypeFactory create(ToolsModule module, Provider<Context> contextProvider) {
    // No dependency is resolved until get is called.
    return new ToolsModule_ProvideStepDetectorTypeFactory(module, contextProvider);
  }

  public static StepDetectorType provideStepDetectorType(ToolsModule instance, Context context) {
    // A null type from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStepDetectorType(context));
  }
}
