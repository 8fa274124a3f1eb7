/*
 * Entry-point interface installed in the fragment component for EquipmentDetailsFragment. Its
 * single method is how the base fragment gets its fields injected when it attaches.
 */
package com.elnotor.ui.workout.builder.equipment_details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EquipmentDetailsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EquipmentDetailsFragment_GeneratedInjector {
  /**
   * Called once per instance from the base fragment's attach. The argument comes from a cast of
   * the base fragment itself.
   */
  void inject(EquipmentDetailsFragment equipmentDetailsFragment);
}
