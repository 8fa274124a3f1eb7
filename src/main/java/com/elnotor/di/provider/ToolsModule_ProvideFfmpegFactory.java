package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_ffmpegvideoeditor.FFMpeg;

/**
 * Binds FFMpeg with no scope or qualifier, per the empty metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideFfmpegFactory implements Factory<FFMpeg> {
  @Override
  public final FFMpeg get() {
    throw null;
  }
}
