package com.elnotor.ui.promotion;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the view model's two Hilt modules. Neither declares bindings here.
 */
@OriginatingElement
public final class PromotionViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
