/*
 * Listener that runs member injection for OnBoardingActivity when its context becomes available.
 * The activity's shared injected flag makes injection happen at most once for each activity
 * instance.
 */
package com.elnotor.ui.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnBoardingActivity$1 implements OnContextAvailableListener {
  public final Hilt_OnBoardingActivity<?> activity;

  public Hilt_OnBoardingActivity$1(OnBoardingActivity onBoardingActivity) {
    this.activity = onBoardingActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before injecting, so a repeated callback skips the component lookup.
    if (!activity.injected) {
      activity.injected = true;
      ((OnBoardingActivity_GeneratedInjector) activity.generatedComponent()).injectOnBoardingActivity((OnBoardingActivity) activity);
    }
  }
}
