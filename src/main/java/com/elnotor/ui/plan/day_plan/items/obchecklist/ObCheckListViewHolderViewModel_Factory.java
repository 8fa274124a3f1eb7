/*
 * Dagger factory for ObCheckListViewHolderViewModel. It keeps one GetObChecklistFlowInteractor
 * provider, asks it for an interactor on each get(), and passes that interactor to the ViewModel
 * constructor.
 */
package com.elnotor.ui.plan.day_plan.items.obchecklist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.workout.GetObChecklistFlowInteractor;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObCheckListViewHolderViewModel_Factory implements Factory<ObCheckListViewHolderViewModel> {
    /**
     * Asked on every get() call, so each ViewModel receives whatever interactor the provider
     * returns then.
     */
    private final Provider<GetObChecklistFlowInteractor> getObChecklistFlowInteractorProvider;

    public ObCheckListViewHolderViewModel_Factory(Provider<GetObChecklistFlowInteractor> getObChecklistFlowInteractorProvider) {
        this.getObChecklistFlowInteractorProvider = getObChecklistFlowInteractorProvider;
    }

    @Override
    public final ObCheckListViewHolderViewModel get() {
        // Delegates to newInstance so that building with or without a provider ends in one
        // constructor call.
        return newInstance(getObChecklistFlowInteractorProvider.get());
    }

    public static ObCheckListViewHolderViewModel_Factory create(Provider<GetObChecklistFlowInteractor> getObChecklistFlowInteractorProvider) {
        return new ObCheckListViewHolderViewModel_Factory(getObChecklistFlowInteractorProvider);
    }

    /**
     * Usable directly when the interactor is already at hand, with no provider needed.
     */
    public static ObCheckListViewHolderViewModel newInstance(GetObChecklistFlowInteractor getObChecklistFlowInteractor) {
        return new ObCheckListViewHolderViewModel(getObChecklistFlowInteractor);
    }
}
