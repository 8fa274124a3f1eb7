/*
 * Entry point installed in FragmentComponent whose inject method fills an UnlockV45InappFragment's
 * dependencies; Hilt_UnlockV45InappFragment casts its component to this type on first attach.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v45;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnlockV45InappFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnlockV45InappFragment_GeneratedInjector {
  void inject(UnlockV45InappFragment unlockV45InappFragment);
}
