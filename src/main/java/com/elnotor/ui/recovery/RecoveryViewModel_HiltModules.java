package com.elnotor.ui.recovery;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the view model's BindsModule and KeyModule, both empty here.
 */
@OriginatingElement
public final class RecoveryViewModel_HiltModules {

    @InstallIn
    @Module
    public abstract static class BindsModule {
    }

    @InstallIn
    @Module
    public static final class KeyModule {
    }
}
