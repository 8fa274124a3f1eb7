/*
 * Entry point installed in the fragment component. Hilt_GuidesFragment casts its component to this
 * type to inject GuidesFragment once, on the first attach.
 */
package com.elnotor.ui.payment.guides;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuidesFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GuidesFragment_GeneratedInjector {
  void inject(GuidesFragment fragment);
}
