/*
 * Declares the entry point, installed in FragmentComponent, whose inject method
 * Hilt_UnlockV53InappFragment calls on first attach to fill in UnlockV53InappFragment's
 * dependencies.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v53;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = UnlockV53InappFragment.class)
public interface UnlockV53InappFragment_GeneratedInjector {
    void inject(UnlockV53InappFragment unlockV53InappFragment);
}
