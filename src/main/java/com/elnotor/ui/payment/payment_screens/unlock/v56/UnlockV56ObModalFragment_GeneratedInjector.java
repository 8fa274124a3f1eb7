/*
 * Entry point installed in the fragment component for UnlockV56ObModalFragment.
 * Hilt_UnlockV56ObModalFragment casts its component to this interface to inject.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v56;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnlockV56ObModalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnlockV56ObModalFragment_GeneratedInjector {
  /**
   * Sets the modal fragment's injectable members from the fragment component.
   */
  void inject(UnlockV56ObModalFragment unlockV56ObModalFragment);
}
