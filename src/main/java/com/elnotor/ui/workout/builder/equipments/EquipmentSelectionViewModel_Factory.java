/*
 * Builds EquipmentSelectionViewModel instances for Hilt's view model support from six dependency
 * providers. create wraps the providers in a factory. Each get call asks every provider for one
 * value and passes them in constructor order to newInstance, which calls the constructor directly.
 * Nothing is cached, so each get returns a new view model and queries all six providers again; any
 * reuse of dependencies depends on the providers themselves.
 */
package com.elnotor.ui.workout.builder.equipments;

import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor;
import com.elnotor.domain.interactors.workout.GetAllEquipsInteractor;
import com.elnotor.domain.prefsmanagers.PrefsManager;
import com.elnotor.domain.repository.EquipmentRepository;
import com.elnotor.domain.repository.WorkManagerHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EquipmentSelectionViewModel_Factory implements Factory<EquipmentSelectionViewModel> {
  /**
   * Providers are stored instead of values, so each dependency is resolved at every get call
   * rather than when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;
  private final Provider<GetAllEquipsInteractor> getAllEquipsInteractorProvider;
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;
  private final Provider<PrefsManager> prefsManagerProvider;
  private final Provider<WorkManagerHelper> workManagerHelperProvider;
  private final Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider;

  public EquipmentSelectionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<GetAllEquipsInteractor> getAllEquipsInteractorProvider, Provider<EquipmentRepository> equipmentRepositoryProvider, Provider<PrefsManager> prefsManagerProvider, Provider<WorkManagerHelper> workManagerHelperProvider, Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAllEquipsInteractorProvider = getAllEquipsInteractorProvider;
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.workManagerHelperProvider = workManagerHelperProvider;
    this.isFemaleFlowInteractorProvider = isFemaleFlowInteractorProvider;
  }

  @Override
  public final EquipmentSelectionViewModel get() {
    // Providers are queried left to right, so if one provider throws, the providers after it are
    // never asked and no view model is built.
    return newInstance(savedStateHandleProvider.get(), getAllEquipsInteractorProvider.get(), equipmentRepositoryProvider.get(), prefsManagerProvider.get(), workManagerHelperProvider.get(), isFemaleFlowInteractorProvider.get());
  }

  /**
   * Static wiring entry point that only forwards the six providers to the constructor.
   */
  public static EquipmentSelectionViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<GetAllEquipsInteractor> getAllEquipsInteractorProvider, Provider<EquipmentRepository> equipmentRepositoryProvider, Provider<PrefsManager> prefsManagerProvider, Provider<WorkManagerHelper> workManagerHelperProvider, Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider) {
    return new EquipmentSelectionViewModel_Factory(savedStateHandleProvider, getAllEquipsInteractorProvider, equipmentRepositoryProvider, prefsManagerProvider, workManagerHelperProvider, isFemaleFlowInteractorProvider);
  }

  /**
   * Builds the view model from values already resolved, without touching any provider; the
   * argument order matches the constructor's parameter order.
   */
  public static EquipmentSelectionViewModel newInstance(SavedStateHandle savedStateHandle, GetAllEquipsInteractor getAllEquipsInteractor, EquipmentRepository equipmentRepository, PrefsManager prefsManager, WorkManagerHelper workManagerHelper, IsFemaleFlowInteractor isFemaleFlowInteractor) {
    return new EquipmentSelectionViewModel(savedStateHandle, getAllEquipsInteractor, equipmentRepository, prefsManager, workManagerHelper, isFemaleFlowInteractor);
  }
}
