package com.elnotor.ui.onboarding.feeling_questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_WaterConsumptionFragment casts the result of generatedComponent() to this type to inject
 * WaterConsumptionFragment.
 */
@OriginatingElement(
    topLevelClass = WaterConsumptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WaterConsumptionFragment_GeneratedInjector {
  void inject(WaterConsumptionFragment fragment);
}
