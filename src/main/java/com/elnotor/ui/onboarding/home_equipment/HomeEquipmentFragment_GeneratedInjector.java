package com.elnotor.ui.onboarding.home_equipment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * HomeEquipmentFragment's injector is obtained by casting the object h() returns to this
 * interface.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface HomeEquipmentFragment_GeneratedInjector {
  void inject(HomeEquipmentFragment homeEquipmentFragment);
}
