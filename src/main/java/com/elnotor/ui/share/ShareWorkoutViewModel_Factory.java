/*
 * Builds ShareWorkoutViewModel instances for Dagger: get() pulls a FilesManager and a
 * GetImageByIdInteractor from their providers and passes them to the view model's constructor
 * through newInstance.
 */
package com.elnotor.ui.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.stories.GetImageByIdInteractor;
import com.elnotor.domain.util.FilesManager;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareWorkoutViewModel_Factory implements Factory<ShareWorkoutViewModel> {
    private final Provider<FilesManager> fileManagerProvider;
    private final Provider<GetImageByIdInteractor> getImageByIdInteractorProvider;

    public ShareWorkoutViewModel_Factory(Provider<FilesManager> fileManagerProvider, Provider<GetImageByIdInteractor> getImageByIdInteractorProvider) {
        this.fileManagerProvider = fileManagerProvider;
        this.getImageByIdInteractorProvider = getImageByIdInteractorProvider;
    }

    /**
     * Builds a new view model on every call; nothing is cached here.
     */
    @Override
    public final ShareWorkoutViewModel get() {
        return newInstance(fileManagerProvider.get(), getImageByIdInteractorProvider.get());
    }

    /**
     * Static factory equivalent to the public constructor.
     */
    public static ShareWorkoutViewModel_Factory create(Provider<FilesManager> fileManagerProvider, Provider<GetImageByIdInteractor> getImageByIdInteractorProvider) {
        return new ShareWorkoutViewModel_Factory(fileManagerProvider, getImageByIdInteractorProvider);
    }

    /**
     * Builds directly from the given values without the providers, passing the arguments in
     * constructor order.
     */
    public static ShareWorkoutViewModel newInstance(FilesManager fileManager, GetImageByIdInteractor getImageByIdInteractor) {
        return new ShareWorkoutViewModel(fileManager, getImageByIdInteractor);
    }
}
