/*
 * Fragment-component entry point through which onAttach injects UnlockV55ObFragment.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v55;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UnlockV55ObFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface UnlockV55ObFragment_GeneratedInjector {
    // Fills the injected members; the caller's flag limits it to one call per instance.
    void inject(UnlockV55ObFragment unlockV55ObFragment);
}
