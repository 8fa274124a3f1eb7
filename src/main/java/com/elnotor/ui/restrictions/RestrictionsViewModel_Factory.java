/*
 * Dagger factory that builds a RestrictionsViewModel from six providers: a SavedStateHandle, the
 * restrictions analytics tracker, three user and restrictions interactors, and a coroutine
 * dispatcher. get() resolves all six and passes them to newInstance, which calls the constructor
 * in the same order; create() builds the factory from the same providers.
 */
package com.elnotor.ui.restrictions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.restrictions.SetHealthRestrictionsVisitedInteractor;
import com.elnotor.domain.interactors.user.GetUserInteractor;
import com.elnotor.domain.interactors.user.UpdateUserInteractor;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestrictionsViewModel_Factory implements Factory<RestrictionsViewModel> {
    /**
     * Resolved in get() like the others, so the handle is fetched when the view model is built,
     * not when the factory is.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    /**
     * Typed as RestrictionsAnalyticsTracker, not AnalyticsTracker; that tracker is itself
     * constructed from an AnalyticsTracker and a GetUserInteractor, see
     * RestrictionsAnalyticsTracker_Factory.
     */
    private final Provider<RestrictionsAnalyticsTracker> analyticsTrackerProvider;
    private final Provider<GetUserInteractor> getUserInteractorProvider;
    private final Provider<UpdateUserInteractor> updateUserInteractorProvider;
    private final Provider<SetHealthRestrictionsVisitedInteractor> setHealthRestrictionsVisitedInteractorProvider;
    /**
     * Handed straight to the view model; the factory picks no dispatcher itself, so the one used
     * depends on the binding behind this provider.
     */
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public RestrictionsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<RestrictionsAnalyticsTracker> analyticsTrackerProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<UpdateUserInteractor> updateUserInteractorProvider, Provider<SetHealthRestrictionsVisitedInteractor> setHealthRestrictionsVisitedInteractorProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.getUserInteractorProvider = getUserInteractorProvider;
        this.updateUserInteractorProvider = updateUserInteractorProvider;
        this.setHealthRestrictionsVisitedInteractorProvider = setHealthRestrictionsVisitedInteractorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final RestrictionsViewModel get() {
        // A fresh set of values on every call, passed in the order of newInstance's parameters.
        return newInstance(savedStateHandleProvider.get(), analyticsTrackerProvider.get(), getUserInteractorProvider.get(), updateUserInteractorProvider.get(), setHealthRestrictionsVisitedInteractorProvider.get(), dispatcherProvider.get());
    }

    public static RestrictionsViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<RestrictionsAnalyticsTracker> analyticsTrackerProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<UpdateUserInteractor> updateUserInteractorProvider, Provider<SetHealthRestrictionsVisitedInteractor> setHealthRestrictionsVisitedInteractorProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new RestrictionsViewModel_Factory(savedStateHandleProvider, analyticsTrackerProvider, getUserInteractorProvider, updateUserInteractorProvider, setHealthRestrictionsVisitedInteractorProvider, dispatcherProvider);
    }

    /**
     * Callers that already hold all six values can build the view model here without any
     * providers.
     */
    public static RestrictionsViewModel newInstance(SavedStateHandle savedStateHandle, RestrictionsAnalyticsTracker analyticsTracker, GetUserInteractor getUserInteractor, UpdateUserInteractor updateUserInteractor, SetHealthRestrictionsVisitedInteractor setHealthRestrictionsVisitedInteractor, CoroutineDispatcher dispatcher) {
        return new RestrictionsViewModel(savedStateHandle, analyticsTracker, getUserInteractor, updateUserInteractor, setHealthRestrictionsVisitedInteractor, dispatcher);
    }
}
