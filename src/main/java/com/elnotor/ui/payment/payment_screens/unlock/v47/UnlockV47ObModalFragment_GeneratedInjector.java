/*
 * Hilt entry point installed in FragmentComponent; the fragment's component implements it, which
 * makes the cast in Hilt_UnlockV47ObModalFragment valid.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v47;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UnlockV47ObModalFragment.class)
@GeneratedEntryPoint
public interface UnlockV47ObModalFragment_GeneratedInjector {
    /**
     * Fills in the fragment's injected members.
     */
    void inject(UnlockV47ObModalFragment unlockV47ObModalFragment);
}
