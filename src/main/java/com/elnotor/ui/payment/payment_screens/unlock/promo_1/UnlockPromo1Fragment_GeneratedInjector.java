package com.elnotor.ui.payment.payment_screens.unlock.promo_1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UnlockPromo1Fragment.class
)
public interface UnlockPromo1Fragment_GeneratedInjector {
  /**
   * Hilt's fragment component implements this, which lets Hilt_UnlockPromo1Fragment cast the
   * result of generatedComponent() to it.
   */
  void injectFragment(UnlockPromo1Fragment fragment);
}
