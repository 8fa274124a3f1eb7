package com.elnotor.ui.payment.guides.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GuidesEmailFragment.class
)
public interface GuidesEmailFragment_GeneratedInjector {
  /**
   * Hilt's fragment component implements this, which lets Hilt_GuidesEmailFragment cast the result
   * of generatedComponent() to it.
   */
  void injectFragment(GuidesEmailFragment fragment);
}
