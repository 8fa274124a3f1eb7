/*
 * Entry point in the fragment component; Hilt_RateUsDialog casts its component to this type and
 * calls inject once per dialog instance.
 */
package com.elnotor.ui.settings.rate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RateUsDialog.class
)
public interface RateUsDialog_GeneratedInjector {
  void inject(RateUsDialog rateUsDialog);
}
