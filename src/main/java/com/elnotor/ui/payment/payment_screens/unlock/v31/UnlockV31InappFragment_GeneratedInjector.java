package com.elnotor.ui.payment.payment_screens.unlock.v31;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UnlockV31InappFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnlockV31InappFragment_GeneratedInjector {
    /**
     * Called from Hilt_UnlockV31InappFragment, which casts generatedComponent() to this type, once per instance.
     */
    void injectFragment(UnlockV31InappFragment unlockV31InappFragment);
}
