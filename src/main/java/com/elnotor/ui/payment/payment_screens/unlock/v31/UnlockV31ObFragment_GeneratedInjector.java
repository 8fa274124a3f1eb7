package com.elnotor.ui.payment.payment_screens.unlock.v31;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UnlockV31ObFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnlockV31ObFragment_GeneratedInjector {
    /**
     * Called from Hilt_UnlockV31ObFragment, which casts generatedComponent() to this type, once per instance.
     */
    void injectFragment(UnlockV31ObFragment unlockV31ObFragment);
}
