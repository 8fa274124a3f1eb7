/*
 * Entry point installed in Hilt's FragmentComponent, so that component implements
 * injectReasonsFragment; Hilt_ReasonsFragment casts its component to this type when attached.
 */
package com.elnotor.ui.onboarding.reasons;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReasonsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ReasonsFragment_GeneratedInjector {
  void injectReasonsFragment(ReasonsFragment reasonsFragment);
}
