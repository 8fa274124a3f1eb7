/*
 * Declares no methods, so Hilt_PersonalDetailsFragment casts its component to this type without
 * injecting anything.
 */
package com.elnotor.ui.settings.profile.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = FragmentComponent.class)
@OriginatingElement(topLevelClass = PersonalDetailsFragment.class)
@GeneratedEntryPoint
public interface PersonalDetailsFragment_GeneratedInjector {
}
