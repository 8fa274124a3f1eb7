package com.elnotor.ui.plan.day_plan.items.steptracker;

import dagger.internal.DaggerGenerated;

import java.time.LocalDate;

/**
 * Implements AdditionalActivityStepHolderViewModel.Factory, so the LocalDate is supplied by the
 * caller on each create call.
 */
@DaggerGenerated
public final class AdditionalActivityStepHolderViewModel_Factory_Impl implements AdditionalActivityStepHolderViewModel.Factory {
  @Override
  public final AdditionalActivityStepHolderViewModel create(LocalDate date) {
    throw null;
  }
}
