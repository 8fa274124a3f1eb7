/*
 * Installed in the fragment component, so that component offers inject, which the base class's
 * onAttach calls once to fill this fragment's injected members.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v35;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UnlockV35ObFragment.class)
@GeneratedEntryPoint
public interface UnlockV35ObFragment_GeneratedInjector {
  
  void inject(UnlockV35ObFragment unlockV35ObFragment);
}
