package com.elnotor.ui.workout.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two Hilt modules generated for IntroWorkoutViewModel. Both declare nothing.
 */
@OriginatingElement
public final class IntroWorkoutViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {

    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {

    }
}
