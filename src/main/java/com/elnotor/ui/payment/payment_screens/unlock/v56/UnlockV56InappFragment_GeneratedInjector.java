/*
 * Entry point that the fragment component exposes for injecting UnlockV56InappFragment.
 * Hilt_UnlockV56InappFragment casts the component to this interface.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v56;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnlockV56InappFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnlockV56InappFragment_GeneratedInjector {
  /**
   * Fills the fragment's injectable members from the fragment component.
   */
  void inject(UnlockV56InappFragment unlockV56InappFragment);
}
