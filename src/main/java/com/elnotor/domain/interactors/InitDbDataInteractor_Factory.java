/*
 * Dagger factory for InitDbDataInteractor. It keeps two providers, one for the multimedia
 * repository and one for WorkManagerImpl. On each get call it pulls a value from both and passes
 * them to the constructor through newInstance. The static create method builds the factory from
 * two providers, and newInstance lets other wiring build the interactor directly from ready
 * values.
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
public final class InitDbDataInteractor_Factory implements Factory<InitDbDataInteractor> {
  private final Provider<MultimediaRepository> multimediaRepositoryProvider;
  private final Provider<WorkManagerImpl> workManagerProvider;

  public InitDbDataInteractor_Factory(Provider<MultimediaRepository> multimediaRepositoryProvider, Provider<WorkManagerImpl> workManagerProvider) {
    this.multimediaRepositoryProvider = multimediaRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public InitDbDataInteractor get() {
    // Both providers are read on every call, so whether the repository or WorkManagerImpl is
    // shared between interactors depends on how those providers are scoped, not on this factory.
    return newInstance(multimediaRepositoryProvider.get(), workManagerProvider.get());
  }

  public static InitDbDataInteractor_Factory create(Provider<MultimediaRepository> multimediaRepositoryProvider, Provider<WorkManagerImpl> workManagerProvider) {
    return new InitDbDataInteractor_Factory(multimediaRepositoryProvider, workManagerProvider);
  }

  public static InitDbDataInteractor newInstance(MultimediaRepository multimediaRepository, WorkManagerImpl workManager) {
    return new InitDbDataInteractor(multimediaRepository, workManager);
  }
}
