package com.elnotor.ui.video.music_apps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_MusicAppsDialog casts its component to this type to inject the
 * fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MusicAppsDialog.class)
public interface MusicAppsDialog_GeneratedInjector {
  void injectMusicAppsDialog(MusicAppsDialog musicAppsDialog);
}
