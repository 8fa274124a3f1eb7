/*
 * Holds two Dagger modules installed in the ViewModelComponent and tied to
 * ProgressSectionViewModel. KeyModule and BindsModule have no members here, so they add no
 * bindings of their own.
 */
package com.elnotor.ui.progress_section;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ProgressSectionViewModel.class)
public final class ProgressSectionViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static final class KeyModule {
        public KeyModule() {
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        public BindsModule() {
        }
    }
}
