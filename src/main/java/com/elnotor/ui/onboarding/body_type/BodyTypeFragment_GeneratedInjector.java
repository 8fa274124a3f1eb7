/*
 * Declares the entry point through which the fragment component injects fields into a
 * BodyTypeFragment; Hilt_BodyTypeFragment calls it once on attach.
 */
package com.elnotor.ui.onboarding.body_type;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BodyTypeFragment.class
)
@GeneratedEntryPoint
public interface BodyTypeFragment_GeneratedInjector {
  void injectBodyTypeFragment(BodyTypeFragment fragment);
}
