/*
 * Hilt entry point installed in FragmentComponent; the fragment's component implements it, so
 * Hilt_UnlockV46ObFragment can cast to it.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v46;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UnlockV46ObFragment.class)
@GeneratedEntryPoint
public interface UnlockV46ObFragment_GeneratedInjector {
    /**
     * Populates the fragment's injected members.
     */
    void inject(UnlockV46ObFragment unlockV46ObFragment);
}
