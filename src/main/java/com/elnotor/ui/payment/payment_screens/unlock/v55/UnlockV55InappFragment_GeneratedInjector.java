/*
 * Entry point in the fragment component used by onAttach to inject UnlockV55InappFragment.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v55;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UnlockV55InappFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface UnlockV55InappFragment_GeneratedInjector {
    // Sets the injected members; runs at most once per instance.
    void inject(UnlockV55InappFragment unlockV55InappFragment);
}
