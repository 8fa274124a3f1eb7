/*
 * Builds RestrictionsCardViewModel instances from three dependencies: an interactor that decides
 * whether the health restrictions card is visible, an interactor that stores the date the
 * restrictions were first shown, and a coroutine dispatcher. Each dependency sits behind its own
 * provider. get() reads all three at call time and passes them, in constructor order, to
 * newInstance. With create and newInstance, callers can build the factory or the view model
 * directly without going through get().
 */
package com.elnotor.ui.plan.day_plan.items.restrictions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.restrictions.IsHealthRestrictionsCardVisibleInteractor;
import com.elnotor.domain.interactors.restrictions.SetRestrictionsFirstShownDateInteractor;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestrictionsCardViewModel_Factory implements Factory<RestrictionsCardViewModel> {
  private final Provider<IsHealthRestrictionsCardVisibleInteractor> isHealthRestrictionsCardVisibleInteractorProvider;
  private final Provider<SetRestrictionsFirstShownDateInteractor> setRestrictionsFirstShownDateInteractorProvider;
  /**
   * The dispatcher comes from a provider, like the interactors, so the binding of that provider
   * decides which dispatcher the view model receives, not this class.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RestrictionsCardViewModel_Factory(Provider<IsHealthRestrictionsCardVisibleInteractor> isHealthRestrictionsCardVisibleInteractorProvider, Provider<SetRestrictionsFirstShownDateInteractor> setRestrictionsFirstShownDateInteractorProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.isHealthRestrictionsCardVisibleInteractorProvider = isHealthRestrictionsCardVisibleInteractorProvider;
    this.setRestrictionsFirstShownDateInteractorProvider = setRestrictionsFirstShownDateInteractorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final RestrictionsCardViewModel get() {
    // Each get() call asks all three providers again and builds a new view model every time,
    // because the factory caches nothing.
    return newInstance(isHealthRestrictionsCardVisibleInteractorProvider.get(), setRestrictionsFirstShownDateInteractorProvider.get(), dispatcherProvider.get());
  }

  public static RestrictionsCardViewModel_Factory create(Provider<IsHealthRestrictionsCardVisibleInteractor> isHealthRestrictionsCardVisibleInteractorProvider, Provider<SetRestrictionsFirstShownDateInteractor> setRestrictionsFirstShownDateInteractorProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RestrictionsCardViewModel_Factory(isHealthRestrictionsCardVisibleInteractorProvider, setRestrictionsFirstShownDateInteractorProvider, dispatcherProvider);
  }

  public static RestrictionsCardViewModel newInstance(IsHealthRestrictionsCardVisibleInteractor isHealthRestrictionsCardVisibleInteractor, SetRestrictionsFirstShownDateInteractor setRestrictionsFirstShownDateInteractor, CoroutineDispatcher dispatcher) {
    return new RestrictionsCardViewModel(isHealthRestrictionsCardVisibleInteractor, setRestrictionsFirstShownDateInteractor, dispatcher);
  }
}
