/*
 * Hilt entry point installed in the fragment component. Hilt_GendersFragment casts its generated
 * component to this type and calls injectGendersFragment on the first attach.
 */
package com.elnotor.ui.onboarding.gender;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GendersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GendersFragment_GeneratedInjector {
  void injectGendersFragment(GendersFragment gendersFragment);
}
