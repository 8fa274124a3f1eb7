/*
 * Holds two Dagger modules for GalleryViewModel: KeyModule is installed in the activity-retained
 * component and BindsModule in the view model component. Neither declares any binding here.
 */
package com.elnotor.ui.share.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = GalleryViewModel.class
)
public final class GalleryViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }
}
