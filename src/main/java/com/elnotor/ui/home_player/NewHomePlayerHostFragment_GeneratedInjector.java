/*
 * Entry point on the fragment component through which Hilt_NewHomePlayerHostFragment injects its
 * fragment during attach.
 */
package com.elnotor.ui.home_player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewHomePlayerHostFragment.class
)
public interface NewHomePlayerHostFragment_GeneratedInjector {
  /**
   * Called from onAttach at most once per fragment instance, guarded by the injected flag.
   */
  void inject(NewHomePlayerHostFragment newHomePlayerHostFragment);
}
