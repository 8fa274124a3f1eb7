package com.elnotor.ui.workout.builder.equipment_details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for EquipmentDetailsFragment; the class body declares no members.
 */
@QualifierMetadata
@DaggerGenerated
public final class EquipmentDetailsFragment_MembersInjector implements MembersInjector<EquipmentDetailsFragment> {
}
