/*
 * Injector on the fragment component; onAttach casts the component to this type to inject
 * UnlockV55ObModalFragment.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v55;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UnlockV55ObModalFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface UnlockV55ObModalFragment_GeneratedInjector {
    // Called at most once for each fragment instance.
    void inject(UnlockV55ObModalFragment unlockV55ObModalFragment);
}
