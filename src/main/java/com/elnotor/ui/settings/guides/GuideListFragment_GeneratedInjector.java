/*
 * Hilt entry point in the fragment component whose single inject method fills GuideListFragment's
 * injected members; Hilt_GuideListFragment calls it on first attach.
 */
package com.elnotor.ui.settings.guides;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GuideListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuideListFragment_GeneratedInjector {
  void inject(GuideListFragment injectedFragment);
}
