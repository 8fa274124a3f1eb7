/*
 * Builds GalleryViewModel instances for Dagger: get() pulls a SavedStateHandle, a
 * GetImagesByCategoryInteractor and a GetImageByIdInteractor from their providers and hands them
 * to the constructor through newInstance.
 */
package com.elnotor.ui.share.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.stories.GetImageByIdInteractor;
import com.elnotor.domain.interactors.stories.GetImagesByCategoryInteractor;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
    /**
     * Read at every get(), like the other providers, so each new view model takes whatever handle
     * the provider returns at that moment.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<GetImagesByCategoryInteractor> getImagesByCategoryInteractorProvider;
    private final Provider<GetImageByIdInteractor> getImageByIdInteractorProvider;

    public GalleryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<GetImagesByCategoryInteractor> getImagesByCategoryInteractorProvider, Provider<GetImageByIdInteractor> getImageByIdInteractorProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.getImagesByCategoryInteractorProvider = getImagesByCategoryInteractorProvider;
        this.getImageByIdInteractorProvider = getImageByIdInteractorProvider;
    }

    @Override
    public final GalleryViewModel get() {
        // Arguments go in constructor order: handle, category interactor, then image interactor. A
        // new view model is built on each call, with nothing cached.
        return newInstance(savedStateHandleProvider.get(), getImagesByCategoryInteractorProvider.get(), getImageByIdInteractorProvider.get());
    }

    public static GalleryViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<GetImagesByCategoryInteractor> getImagesByCategoryInteractorProvider, Provider<GetImageByIdInteractor> getImageByIdInteractorProvider) {
        // Static factory equivalent to the public constructor.
        return new GalleryViewModel_Factory(savedStateHandleProvider, getImagesByCategoryInteractorProvider, getImageByIdInteractorProvider);
    }

    public static GalleryViewModel newInstance(SavedStateHandle savedStateHandle, GetImagesByCategoryInteractor getImagesByCategoryInteractor, GetImageByIdInteractor getImageByIdInteractor) {
        // Builds directly from the given values without the providers, passing the arguments in
        // constructor order.
        return new GalleryViewModel(savedStateHandle, getImagesByCategoryInteractor, getImageByIdInteractor);
    }
}
