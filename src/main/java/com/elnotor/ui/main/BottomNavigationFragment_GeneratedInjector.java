/*
 * Declares an empty entry point, installed in the fragment component, that the Hilt base fragment
 * casts its generated component to during onAttach.
 */
package com.elnotor.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomNavigationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomNavigationFragment_GeneratedInjector {
}
