/*
 * Declares the entry point, installed in FragmentComponent, whose inject method
 * Hilt_UnlockV50InappFragment calls on first attach to fill in UnlockV50InappFragment's
 * dependencies.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v50;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = UnlockV50InappFragment.class)
public interface UnlockV50InappFragment_GeneratedInjector {
    void inject(UnlockV50InappFragment unlockV50InappFragment);
}
