package com.elnotor.ui.restrictions;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the view model's BindsModule and KeyModule, both empty here.
 */
@OriginatingElement
public final class RestrictionsViewModel_HiltModules {

    @InstallIn
    @Module
    public abstract static class BindsModule {
    }

    @InstallIn
    @Module
    public static final class KeyModule {
    }
}
