/*
 * Provides the FFMpeg binding by calling provideFfmpeg on a held ToolsModule and null-checking
 * what comes back. No inputs are needed besides the module, and no instance is cached between
 * calls.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_ffmpegvideoeditor.FFMpeg;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideFfmpegFactory implements Factory<FFMpeg> {
  private final ToolsModule module;

  public ToolsModule_ProvideFfmpegFactory(ToolsModule module) {
    this.module = module;
  }

  @Override
  public final FFMpeg get() {
    // Reuses the static method so that both entry points share the same null check.
    return provideFfmpeg(module);
  }

  public static ToolsModule_ProvideFfmpegFactory create(ToolsModule module) {
    return new ToolsModule_ProvideFfmpegFactory(module);
  }

  public static FFMpeg provideFfmpeg(ToolsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideFfmpeg());
  }
}
