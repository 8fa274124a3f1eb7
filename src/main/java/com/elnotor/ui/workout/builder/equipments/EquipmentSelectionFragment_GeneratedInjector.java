/*
 * Entry point installed in the fragment component; the onAttach overloads of
 * Hilt_EquipmentSelectionFragment cast the component to it and call injectFragment once.
 */
package com.elnotor.ui.workout.builder.equipments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EquipmentSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EquipmentSelectionFragment_GeneratedInjector {
  void injectFragment(EquipmentSelectionFragment fragment);
}
