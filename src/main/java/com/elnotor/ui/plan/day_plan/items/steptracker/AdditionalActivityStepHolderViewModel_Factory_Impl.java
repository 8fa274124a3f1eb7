/*
 * Adapts AdditionalActivityStepHolderViewModel_Factory to the
 * AdditionalActivityStepHolderViewModel.Factory interface. Callers supply a LocalDate at runtime,
 * and the delegate provides the injected dependencies. create(date) passes the date straight to
 * the delegate's get. The static create and createFactoryProvider methods each wrap a new adapter
 * in an InstanceFactory, which hands back that one adapter on every request.
 */
package com.elnotor.ui.plan.day_plan.items.steptracker;

import dagger.internal.DaggerGenerated;

import java.time.LocalDate;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
public final class AdditionalActivityStepHolderViewModel_Factory_Impl implements AdditionalActivityStepHolderViewModel.Factory {
  private final AdditionalActivityStepHolderViewModel_Factory delegateFactory;

  AdditionalActivityStepHolderViewModel_Factory_Impl(AdditionalActivityStepHolderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AdditionalActivityStepHolderViewModel create(LocalDate date) {
    return delegateFactory.get(date);
  }

  public static Provider<AdditionalActivityStepHolderViewModel.Factory> create(AdditionalActivityStepHolderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdditionalActivityStepHolderViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AdditionalActivityStepHolderViewModel.Factory> createFactoryProvider(AdditionalActivityStepHolderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdditionalActivityStepHolderViewModel_Factory_Impl(delegateFactory));
  }
}
