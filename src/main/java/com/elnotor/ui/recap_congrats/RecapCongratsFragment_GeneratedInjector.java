package com.elnotor.ui.recap_congrats;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_RecapCongratsFragment casts its component to this type to inject the
 * fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RecapCongratsFragment.class)
public interface RecapCongratsFragment_GeneratedInjector {
  void injectRecapCongratsFragment(RecapCongratsFragment recapCongratsFragment);
}
