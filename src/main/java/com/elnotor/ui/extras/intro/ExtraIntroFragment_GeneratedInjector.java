/*
 * Declares an empty entry-point interface installed in the fragment component for
 * ExtraIntroFragment; it declares no injection method.
 */
package com.elnotor.ui.extras.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ExtraIntroFragment.class
)
public interface ExtraIntroFragment_GeneratedInjector {
}
