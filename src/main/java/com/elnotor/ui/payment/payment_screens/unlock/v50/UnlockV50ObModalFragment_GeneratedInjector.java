/*
 * Declares the entry point, installed in FragmentComponent, whose inject method
 * Hilt_UnlockV50ObModalFragment calls on first attach to fill in UnlockV50ObModalFragment's
 * dependencies.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v50;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = UnlockV50ObModalFragment.class)
public interface UnlockV50ObModalFragment_GeneratedInjector {
    void inject(UnlockV50ObModalFragment modal);
}
