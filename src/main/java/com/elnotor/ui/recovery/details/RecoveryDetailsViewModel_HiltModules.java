package com.elnotor.ui.recovery.details;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the view model's BindsModule and KeyModule, both empty here.
 */
@OriginatingElement
public final class RecoveryDetailsViewModel_HiltModules {

    @InstallIn
    @Module
    public abstract static class BindsModule {
    }

    @InstallIn
    @Module
    public static final class KeyModule {
    }
}
