/*
 * Holds two empty Dagger modules tied to RecoveryViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent, and neither declares any
 * bindings.
 */
package com.elnotor.ui.recovery;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = RecoveryViewModel.class)
public final class RecoveryViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @Module
    public abstract static class BindsModule {
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class KeyModule {
    }
}
