/*
 * Entry point installed in the activity component; the activity's context listener casts the
 * component to it to inject VideoPlayerActivity.
 */
package com.elnotor.ui.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VideoPlayerActivity.class
)
public interface VideoPlayerActivity_GeneratedInjector {
  void inject(VideoPlayerActivity videoPlayerActivity);
}
