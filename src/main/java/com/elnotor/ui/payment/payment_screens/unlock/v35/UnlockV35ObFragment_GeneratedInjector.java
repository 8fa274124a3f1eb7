package com.elnotor.ui.payment.payment_screens.unlock.v35;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface UnlockV35ObFragment_GeneratedInjector {
  
  /**
   * Called at most once per instance, guarded by the injected flag in the base.
   */
  void inject(UnlockV35ObFragment unlockV35ObFragment);
}
