/*
 * Context-available listener that injects VideoPlayerActivity through its component, guarded by
 * the activity's own injected flag.
 */
package com.elnotor.ui.video;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_VideoPlayerActivity$1 implements OnContextAvailableListener {
  public Hilt_VideoPlayerActivity$1(VideoPlayerActivity activity) {
    this.activity = activity;
  }

  public final Hilt_VideoPlayerActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // The flag lives on the activity, so this listener and any other path reading it share one
    // record of whether injection has run.
    if (!activity.injected) {
      activity.injected = true;
      ((VideoPlayerActivity_GeneratedInjector) activity.generatedComponent()).inject((VideoPlayerActivity) activity);
    }
  }
}
