package com.elnotor.ui.payment.payment_screens.unlock.v35;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface UnlockV35InappFragment_GeneratedInjector {
  
  /**
   * Called at most once per instance, from the attach hooks of the generated base class.
   */
  void inject(UnlockV35InappFragment unlockV35InappFragment);
}
