package com.elnotor.ui.payment.payment_screens.unlock.v39;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The base class casts generatedComponent() to this type to inject UnlockV39ObFragment.
 */
@OriginatingElement(
    topLevelClass = UnlockV39ObFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface UnlockV39ObFragment_GeneratedInjector {
    void inject(UnlockV39ObFragment fragment);
}
