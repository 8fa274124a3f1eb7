package com.elnotor.ui.payment.payment_screens.unlock.v39;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The base class casts generatedComponent() to this type to inject UnlockV39ObModalFragment on attach.
 */
@OriginatingElement(
    topLevelClass = UnlockV39ObModalFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface UnlockV39ObModalFragment_GeneratedInjector {
    void inject(UnlockV39ObModalFragment fragment);
}
