package com.elnotor.ui.payment.payment_screens.unlock.unlock_1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = Unlock1FreemiumFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Unlock1FreemiumFragment_GeneratedInjector {

    /**
     * Called from Hilt_Unlock1FreemiumFragment, which casts generatedComponent() to this type, at most once per
     * instance.
     */
    void injectFragment(Unlock1FreemiumFragment unlock1FreemiumFragment);
}
