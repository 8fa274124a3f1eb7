package com.elnotor.ui.workout.builder.equipments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EquipmentSelectionViewModel_Factory implements Factory<EquipmentSelectionViewModel> {
  @Override
  public final EquipmentSelectionViewModel get() {
    throw null;
  }
}
