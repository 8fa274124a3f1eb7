/*
 * Holds two empty Dagger modules for PromotionViewModel: BindsModule in ViewModelComponent and
 * KeyModule in ActivityRetainedComponent. Neither declares a method.
 */
package com.elnotor.ui.promotion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = PromotionViewModel.class)
public final class PromotionViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }
}
