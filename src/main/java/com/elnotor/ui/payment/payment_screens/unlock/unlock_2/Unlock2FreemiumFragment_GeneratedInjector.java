package com.elnotor.ui.payment.payment_screens.unlock.unlock_2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = Unlock2FreemiumFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Unlock2FreemiumFragment_GeneratedInjector {
    /**
     * Called from Hilt_Unlock2FreemiumFragment, which casts generatedComponent() to this type, once per instance.
     */
    void injectFragment(Unlock2FreemiumFragment unlock2FreemiumFragment);
}
