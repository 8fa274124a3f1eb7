/*
 * Entry point installed in FragmentComponent whose inject method fills an UnlockV44InappFragment's
 * dependencies; Hilt_UnlockV44InappFragment casts its component to this type on first attach.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v44;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnlockV44InappFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnlockV44InappFragment_GeneratedInjector {
  void inject(UnlockV44InappFragment unlockV44InappFragment);
}
