/*
 * Builds ImagesHelper objects for Dagger. Each get call takes a FileManagerImpl from the injected
 * provider and passes it to the ImagesHelper constructor.
 */
package com.elnotor.ui.share;

import com.elnotor.util.FileManagerImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for ImagesHelper; unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImagesHelper_Factory implements Factory<ImagesHelper> {
  // Holds the provider rather than a resolved instance, so the file manager is fetched again on
  // each get.
  private final Provider<FileManagerImpl> fileManagerProvider;

  public ImagesHelper_Factory(Provider<FileManagerImpl> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public ImagesHelper get() {
    // Whether this is a fresh or shared FileManagerImpl depends on the provider's scope.
    return newInstance(fileManagerProvider.get());
  }

  public static ImagesHelper_Factory create(Provider<FileManagerImpl> fileManagerProvider) {
    return new ImagesHelper_Factory(fileManagerProvider);
  }

  // Calls the constructor directly when a FileManagerImpl is already at hand.
  public static ImagesHelper newInstance(FileManagerImpl fileManager) {
    return new ImagesHelper(fileManager);
  }
}
