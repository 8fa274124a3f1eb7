package com.elnotor.ui.payment.payment_screens.unlock.unlock_2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface Unlock2FreemiumFragment_GeneratedInjector {
    /**
     * Called from Hilt_Unlock2FreemiumFragment, which casts h() to this type, once per instance.
     */
    void injectFragment(Unlock2FreemiumFragment unlock2FreemiumFragment);
}
