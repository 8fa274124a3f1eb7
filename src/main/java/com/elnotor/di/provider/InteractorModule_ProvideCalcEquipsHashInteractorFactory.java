/*
 * Supplies CalcEquipsHashInteractor, which has no dependencies, so one factory instance serves
 * every caller.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.elnotor.domain.interactors.workout.CalcEquipsHashInteractor;
import dagger.internal.Preconditions;

/**
 * Dagger Factory for CalcEquipsHashInteractor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvideCalcEquipsHashInteractorFactory implements Factory<CalcEquipsHashInteractor> {
  @Override
  public CalcEquipsHashInteractor get() {
    return provideCalcEquipsHashInteractor();
  }

  /**
   * Returns the shared factory. The holder class is loaded on first use, so creation is lazy and
   * thread-safe under the JVM's class initialization rules.
   */
  public static InteractorModule_ProvideCalcEquipsHashInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module returns null. Otherwise it returns the single
   * interactor object from InteractorModule.
   */
  public static CalcEquipsHashInteractor provideCalcEquipsHashInteractor() {
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideCalcEquipsHashInteractor());
  }

  private static final class InstanceHolder {
    private static final InteractorModule_ProvideCalcEquipsHashInteractorFactory INSTANCE = new InteractorModule_ProvideCalcEquipsHashInteractorFactory();
  }
}
