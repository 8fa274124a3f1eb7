/*
 * Entry point that Hilt's fragment component implements, so the fragment base class can cast its
 * component to this type and inject AboutStreakFragment.
 */
package com.elnotor.ui.streaks.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AboutStreakFragment.class
)
public interface AboutStreakFragment_GeneratedInjector {
  void inject(AboutStreakFragment aboutStreakFragment);
}
