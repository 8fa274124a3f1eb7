/*
 * Entry point with no methods, installed in FragmentComponent for PdfGuideFragment; the cast in
 * Hilt_PdfGuideFragment.onAttach relies on the component implementing it.
 */
package com.elnotor.ui.settings.guides.reader;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PdfGuideFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PdfGuideFragment_GeneratedInjector {
}
