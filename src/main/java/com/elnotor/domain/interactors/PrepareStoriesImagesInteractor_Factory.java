/*
 * Builds PrepareStoriesImagesInteractor by calling its constructor directly with a
 * MultimediaRepository and a WorkManagerImpl, not through a module method. get() resolves both
 * from their providers, repository first, and passes them to newInstance. No null check is
 * applied, because a constructor call cannot yield null.
 */
package com.elnotor.domain.interactors;

import androidx.work.impl.WorkManagerImpl;
import com.elnotor.domain.repository.MultimediaRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrepareStoriesImagesInteractor_Factory implements Factory<PrepareStoriesImagesInteractor> {
  private final Provider<MultimediaRepository> multimediaRepositoryProvider;
  /**
   * Typed to the concrete WorkManagerImpl class from androidx.work, so the graph must bind that
   * implementation type and not only the WorkManager abstraction.
   */
  private final Provider<WorkManagerImpl> workManagerProvider;

  public PrepareStoriesImagesInteractor_Factory(Provider<MultimediaRepository> multimediaRepositoryProvider, Provider<WorkManagerImpl> workManagerProvider) {
    this.multimediaRepositoryProvider = multimediaRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public PrepareStoriesImagesInteractor get() {
    return newInstance(multimediaRepositoryProvider.get(), workManagerProvider.get());
  }

  public static PrepareStoriesImagesInteractor_Factory create(Provider<MultimediaRepository> multimediaRepositoryProvider, Provider<WorkManagerImpl> workManagerProvider) {
    return new PrepareStoriesImagesInteractor_Factory(multimediaRepositoryProvider, workManagerProvider);
  }

  public static PrepareStoriesImagesInteractor newInstance(MultimediaRepository multimediaRepository, WorkManagerImpl workManager) {
    return new PrepareStoriesImagesInteractor(multimediaRepository, workManager);
  }
}
