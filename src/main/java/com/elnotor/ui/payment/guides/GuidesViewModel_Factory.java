/*
 * Builds GuidesViewModel for the dependency graph. get draws a TestaniaFlowMapper and an
 * UpdateUserInteractor from their providers and passes them to newInstance, which calls the
 * constructor directly. Providers are queried on each get, not at construction, so every call
 * yields a new view model.
 */
package com.elnotor.ui.payment.guides;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.testania.mapper.TestaniaFlowMapper;
import com.elnotor.domain.interactors.user.UpdateUserInteractor;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuidesViewModel_Factory implements Factory<GuidesViewModel> {
  private final Provider<TestaniaFlowMapper> mapperProvider;
  private final Provider<UpdateUserInteractor> updateUserInteractorProvider;

  public GuidesViewModel_Factory(Provider<TestaniaFlowMapper> mapperProvider, Provider<UpdateUserInteractor> updateUserInteractorProvider) {
    this.mapperProvider = mapperProvider;
    this.updateUserInteractorProvider = updateUserInteractorProvider;
  }

  @Override
  public final GuidesViewModel get() {
    return newInstance(mapperProvider.get(), updateUserInteractorProvider.get());
  }

  public static GuidesViewModel_Factory create(Provider<TestaniaFlowMapper> mapperProvider, Provider<UpdateUserInteractor> updateUserInteractorProvider) {
    return new GuidesViewModel_Factory(mapperProvider, updateUserInteractorProvider);
  }

  /**
   * Takes ready-made dependencies and skips the providers entirely; get routes through here as
   * well.
   */
  public static GuidesViewModel newInstance(TestaniaFlowMapper mapper, UpdateUserInteractor updateUserInteractor) {
    return new GuidesViewModel(mapper, updateUserInteractor);
  }
}
