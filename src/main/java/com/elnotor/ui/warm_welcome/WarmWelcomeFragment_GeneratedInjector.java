/*
 * Entry point in FragmentComponent that declares no methods: Hilt_WarmWelcomeFragment casts its
 * component to this type, and nothing is injected.
 */
package com.elnotor.ui.warm_welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = WarmWelcomeFragment.class)
public interface WarmWelcomeFragment_GeneratedInjector {
}
