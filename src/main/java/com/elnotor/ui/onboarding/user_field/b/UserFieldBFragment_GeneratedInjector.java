/*
 * Entry point installed in the fragment component. Hilt_UserFieldBFragment casts its component to
 * this type and calls inject once per fragment, on the first attach.
 */
package com.elnotor.ui.onboarding.user_field.b;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserFieldBFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface UserFieldBFragment_GeneratedInjector {
  void inject(UserFieldBFragment fragment);
}
