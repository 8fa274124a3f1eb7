/*
 * Hilt entry point installed in the FragmentComponent. Hilt_ShareIdeasFragment casts its component
 * to this interface and calls injectShareIdeasFragment on the first attach.
 */
package com.elnotor.ui.progress_section.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ShareIdeasFragment.class)
public interface ShareIdeasFragment_GeneratedInjector {
    void injectShareIdeasFragment(ShareIdeasFragment shareIdeasFragment);
}
