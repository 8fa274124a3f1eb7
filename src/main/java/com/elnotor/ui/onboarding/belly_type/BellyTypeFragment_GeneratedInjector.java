/*
 * Declares the entry point through which the fragment component injects fields into a
 * BellyTypeFragment; Hilt_BellyTypeFragment calls it once on attach.
 */
package com.elnotor.ui.onboarding.belly_type;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BellyTypeFragment.class
)
@GeneratedEntryPoint
public interface BellyTypeFragment_GeneratedInjector {
  void injectBellyTypeFragment(BellyTypeFragment fragment);
}
