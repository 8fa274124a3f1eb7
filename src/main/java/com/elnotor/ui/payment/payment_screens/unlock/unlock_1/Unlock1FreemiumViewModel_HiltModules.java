package com.elnotor.ui.payment.payment_screens.unlock.unlock_1;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules are empty, so they add no bindings of their own.
 */
@OriginatingElement
public final class Unlock1FreemiumViewModel_HiltModules {

    @InstallIn
    @dagger.Module
    public static abstract class BindsModule {
    }

    @InstallIn
    @dagger.Module
    public static final class KeyModule {
    }
}
