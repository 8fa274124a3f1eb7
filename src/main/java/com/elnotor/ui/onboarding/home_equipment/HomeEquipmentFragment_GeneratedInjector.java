package com.elnotor.ui.onboarding.home_equipment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * HomeEquipmentFragment's injector is obtained by casting the object generatedComponent() returns to this
 * interface.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeEquipmentFragment.class)
public interface HomeEquipmentFragment_GeneratedInjector {
  void inject(HomeEquipmentFragment homeEquipmentFragment);
}
