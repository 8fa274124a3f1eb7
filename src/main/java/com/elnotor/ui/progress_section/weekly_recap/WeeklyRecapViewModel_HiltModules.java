package com.elnotor.ui.progress_section.weekly_recap;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the view model's two Hilt modules. Neither declares bindings here.
 */
@OriginatingElement
public final class WeeklyRecapViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
