package com.elnotor.ui.payment.payment_screens.unlock.v31;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface UnlockV31ObFragment_GeneratedInjector {
    /**
     * Called from Hilt_UnlockV31ObFragment, which casts h() to this type, once per instance.
     */
    void injectFragment(UnlockV31ObFragment unlockV31ObFragment);
}
