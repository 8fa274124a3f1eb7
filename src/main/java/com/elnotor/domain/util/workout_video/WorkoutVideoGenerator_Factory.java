/*
 * Creates WorkoutVideoGenerator instances from a FilesManager and an FFMpeg object from the ffmpeg
 * video editor package, with create capturing both providers and get resolving them before calling
 * newInstance.
 */
package com.elnotor.domain.util.workout_video;

import com.elnotor.domain.util.FilesManager;
import tech.torravel.fitapps_ffmpegvideoeditor.FFMpeg;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WorkoutVideoGenerator_Factory implements Factory<WorkoutVideoGenerator> {
  private final Provider<FilesManager> fileManagerProvider;
  /**
   * The FFMpeg object comes from an external library package and is resolved lazily in get, not
   * when the factory is built.
   */
  private final Provider<FFMpeg> ffmpegProvider;

  public WorkoutVideoGenerator_Factory(Provider<FilesManager> fileManagerProvider, Provider<FFMpeg> ffmpegProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.ffmpegProvider = ffmpegProvider;
  }

  @Override
  public WorkoutVideoGenerator get() {
    // The file manager is resolved before FFMpeg; this factory does no caching despite the
    // Singleton scope metadata.
    return newInstance(fileManagerProvider.get(), ffmpegProvider.get());
  }

  public static WorkoutVideoGenerator_Factory create(Provider<FilesManager> fileManagerProvider, Provider<FFMpeg> ffmpegProvider) {
    return new WorkoutVideoGenerator_Factory(fileManagerProvider, ffmpegProvider);
  }

  public static WorkoutVideoGenerator newInstance(FilesManager fileManager, FFMpeg ffmpeg) {
    return new WorkoutVideoGenerator(fileManager, ffmpeg);
  }
}
