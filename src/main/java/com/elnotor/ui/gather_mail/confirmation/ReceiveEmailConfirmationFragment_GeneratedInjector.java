/*
 * Entry point for ReceiveEmailConfirmationFragment, installed in FragmentComponent. It declares no
 * methods, so the component that implements it has nothing to inject.
 */
package com.elnotor.ui.gather_mail.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReceiveEmailConfirmationFragment.class
)
public interface ReceiveEmailConfirmationFragment_GeneratedInjector {
}
