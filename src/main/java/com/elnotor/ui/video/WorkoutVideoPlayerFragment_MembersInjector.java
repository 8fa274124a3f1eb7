/*
 * Dagger members injector for WorkoutVideoPlayerFragment with an empty injectMembers body, so
 * calling it on an instance assigns nothing to that instance.
 */
package com.elnotor.ui.video;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkoutVideoPlayerFragment_MembersInjector implements MembersInjector<WorkoutVideoPlayerFragment> {
  public WorkoutVideoPlayerFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(WorkoutVideoPlayerFragment instance) {
  }
}
