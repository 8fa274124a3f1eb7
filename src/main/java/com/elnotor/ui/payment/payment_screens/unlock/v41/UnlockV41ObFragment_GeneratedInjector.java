package com.elnotor.ui.payment.payment_screens.unlock.v41;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The base class casts generatedComponent() to this type to inject UnlockV41ObFragment.
 */
@OriginatingElement(
    topLevelClass = UnlockV41ObFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface UnlockV41ObFragment_GeneratedInjector {
    void inject(UnlockV41ObFragment fragment);
}
