package com.elnotor.ui.payment.payment_screens.unlock.v41;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The base class casts generatedComponent() to this type to inject UnlockV41ObModalFragment on attach.
 */
@OriginatingElement(
    topLevelClass = UnlockV41ObModalFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface UnlockV41ObModalFragment_GeneratedInjector {
    void inject(UnlockV41ObModalFragment fragment);
}
