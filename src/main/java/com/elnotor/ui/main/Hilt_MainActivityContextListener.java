package com.elnotor.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs field injection for MainActivity the first time a context is available. It sets the
 * injected flag before calling injectMainActivity(), so any later callback does nothing.
 */
class Hilt_MainActivityContextListener implements OnContextAvailableListener {
  public Hilt_MainActivityContextListener(MainActivity activity) {
    this.activity = activity;
  }

  public final Hilt_MainActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivity_GeneratedInjector) activity.generatedComponent()).injectMainActivity(((MainActivity) activity));
    }
  }
}
