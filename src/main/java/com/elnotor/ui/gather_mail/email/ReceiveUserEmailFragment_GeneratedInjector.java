/*
 * Entry point for ReceiveUserEmailFragment in FragmentComponent. It has no methods, so the
 * component behind it injects nothing.
 */
package com.elnotor.ui.gather_mail.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReceiveUserEmailFragment.class
)
public interface ReceiveUserEmailFragment_GeneratedInjector {
}
