/*
 * Entry point installed in the fragment component. Hilt_UnlockV56ObFragment casts its component to
 * this type to inject the fragment.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v56;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnlockV56ObFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnlockV56ObFragment_GeneratedInjector {
  /**
   * Supplies the fragment's injectable members from the fragment component.
   */
  void inject(UnlockV56ObFragment unlockV56ObFragment);
}
