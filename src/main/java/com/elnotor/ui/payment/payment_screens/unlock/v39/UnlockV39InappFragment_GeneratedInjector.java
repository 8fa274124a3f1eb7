package com.elnotor.ui.payment.payment_screens.unlock.v39;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The base class casts generatedComponent() to this type to inject UnlockV39InappFragment.
 */
@OriginatingElement(
    topLevelClass = UnlockV39InappFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface UnlockV39InappFragment_GeneratedInjector {
    void inject(UnlockV39InappFragment fragment);
}
