/*
 * Fragment-component entry point through which UnlockV54ObFragment receives its dependencies in
 * onAttach.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v54;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UnlockV54ObFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface UnlockV54ObFragment_GeneratedInjector {
    // Sets injected members; the caller's flag limits it to one call.
    void inject(UnlockV54ObFragment unlockV54ObFragment);
}
