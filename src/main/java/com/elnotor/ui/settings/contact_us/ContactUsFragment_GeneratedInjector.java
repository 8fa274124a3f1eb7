/*
 * Empty Hilt entry point for ContactUsFragment, installed in the fragment component; it declares
 * no inject method, so it injects nothing.
 */
package com.elnotor.ui.settings.contact_us;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ContactUsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactUsFragment_GeneratedInjector {
}
