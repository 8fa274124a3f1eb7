/*
 * Declares two empty Dagger modules for Unlock2FreemiumViewModel, one installed in
 * ViewModelComponent and one in ActivityRetainedComponent, with no bindings declared in them.
 */
package com.elnotor.ui.payment.payment_screens.unlock.unlock_2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = Unlock2FreemiumViewModel.class)
public final class Unlock2FreemiumViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @dagger.Module
    public static abstract class BindsModule {
    }

    @InstallIn(ActivityRetainedComponent.class)
    @dagger.Module
    public static final class KeyModule {
    }
}
