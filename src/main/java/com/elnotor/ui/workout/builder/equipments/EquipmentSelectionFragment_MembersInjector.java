/*
 * Member injector for EquipmentSelectionFragment whose injectMembers assigns nothing, so injecting
 * a fragment instance leaves it unchanged.
 */
package com.elnotor.ui.workout.builder.equipments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EquipmentSelectionFragment_MembersInjector implements MembersInjector<EquipmentSelectionFragment> {
  @Override
  public void injectMembers(EquipmentSelectionFragment instance) {
  }
}
