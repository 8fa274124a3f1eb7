/*
 * Builds ObserverShowingRetenoUnlock instances for Dagger from a single
 * AddProductsIdToStorageInteractor provider. get asks the provider on each call and passes the
 * result to newInstance, so each call yields a new observer.
 */
package com.elnotor.ui.promotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.billing.AddProductsIdToStorageInteractor;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ObserverShowingRetenoUnlock_Factory implements Factory<ObserverShowingRetenoUnlock> {
    /**
     * Kept as given with no null check; it is resolved only inside get.
     */
    private final Provider<AddProductsIdToStorageInteractor> addProductsIdToStorageInteractorProvider;

    public ObserverShowingRetenoUnlock_Factory(Provider<AddProductsIdToStorageInteractor> addProductsIdToStorageInteractorProvider) {
        this.addProductsIdToStorageInteractorProvider = addProductsIdToStorageInteractorProvider;
    }

    @Override
    public final ObserverShowingRetenoUnlock get() {
        // Nothing is cached: two get calls produce two observers, each wrapping whatever
        // interactor the provider returns at that moment.
        return newInstance(addProductsIdToStorageInteractorProvider.get());
    }

    public static ObserverShowingRetenoUnlock_Factory create(Provider<AddProductsIdToStorageInteractor> addProductsIdToStorageInteractorProvider) {
        return new ObserverShowingRetenoUnlock_Factory(addProductsIdToStorageInteractorProvider);
    }

    /**
     * Builds directly from an interactor already in hand, without going through a provider.
     */
    public static ObserverShowingRetenoUnlock newInstance(AddProductsIdToStorageInteractor addProductsIdToStorageInteractor) {
        return new ObserverShowingRetenoUnlock(addProductsIdToStorageInteractor);
    }
}
