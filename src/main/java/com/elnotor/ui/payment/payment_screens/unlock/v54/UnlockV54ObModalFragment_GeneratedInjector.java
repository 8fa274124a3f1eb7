/*
 * Injector installed in the fragment component; onAttach casts the component to it to inject
 * UnlockV54ObModalFragment.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v54;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UnlockV54ObModalFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface UnlockV54ObModalFragment_GeneratedInjector {
    // Invoked at most once per fragment instance.
    void inject(UnlockV54ObModalFragment unlockV54ObModalFragment);
}
