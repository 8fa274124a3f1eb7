/*
 * Dagger factory that builds a DebugMenuInitializer from a context, the debug-menu
 * DebugPrefsManager, a FilesManager and a Play Core ReviewManager. The constructor, or create(),
 * stores four providers. get() reads each provider once, in that order, and hands the values to
 * newInstance, which calls the DebugMenuInitializer constructor.
 */
package com.elnotor.ui.debug_mode;

import android.content.Context;
import com.elnotor.domain.util.FilesManager;
import com.google.android.play.core.review.ReviewManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager;

/**
 * Dagger factory for DebugMenuInitializer; the context is the activity that hosts the menu.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class DebugMenuInitializer_Factory implements Factory<DebugMenuInitializer> {
  private final Provider<Context> contextProvider;
  private final Provider<DebugPrefsManager> prefsManagerProvider;
  /**
   * Supplies a FilesManager; its value becomes the third constructor argument, the one named
   * filePathProvider.
   */
  private final Provider<FilesManager> filePathProviderProvider;
  /**
   * ReviewManager comes from the Play Core review library and is passed as the fourth and last
   * argument.
   */
  private final Provider<ReviewManager> reviewManagerProvider;

  public DebugMenuInitializer_Factory(Provider<Context> contextProvider, Provider<DebugPrefsManager> prefsManagerProvider, Provider<FilesManager> filePathProviderProvider, Provider<ReviewManager> reviewManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.filePathProviderProvider = filePathProviderProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  @Override
  public final DebugMenuInitializer get() {
    // get() itself builds a new DebugMenuInitializer on every call; this class holds no instance,
    // and the ActivityScoped value appears only as annotation metadata.
    return newInstance(contextProvider.get(), prefsManagerProvider.get(), filePathProviderProvider.get(), reviewManagerProvider.get());
  }

  public static DebugMenuInitializer_Factory create(Provider<Context> contextProvider, Provider<DebugPrefsManager> prefsManagerProvider, Provider<FilesManager> filePathProviderProvider, Provider<ReviewManager> reviewManagerProvider) {
    return new DebugMenuInitializer_Factory(contextProvider, prefsManagerProvider, filePathProviderProvider, reviewManagerProvider);
  }

  /**
   * Static route for a caller that already holds the four values; the argument order is context,
   * prefs manager, files manager, review manager.
   */
  public static DebugMenuInitializer newInstance(Context context, DebugPrefsManager prefsManager, FilesManager filePathProvider, ReviewManager reviewManager) {
    return new DebugMenuInitializer(context, prefsManager, filePathProvider, reviewManager);
  }
}
