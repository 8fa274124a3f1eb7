/*
 * Declares the entry point, installed in FragmentComponent, whose inject method
 * Hilt_UnlockV53ObFragment calls on first attach to fill in UnlockV53ObFragment's dependencies.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v53;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = UnlockV53ObFragment.class)
public interface UnlockV53ObFragment_GeneratedInjector {
    void inject(UnlockV53ObFragment unlockV53ObFragment);
}
