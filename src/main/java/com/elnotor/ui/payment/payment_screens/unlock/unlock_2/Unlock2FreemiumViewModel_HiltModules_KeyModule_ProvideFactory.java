/*
 * Returns Boolean.TRUE from every get call and holds no fields.
 */
package com.elnotor.ui.payment.payment_screens.unlock.unlock_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Unlock2FreemiumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Holds nothing, so no cached instance of this factory is kept here.
     */
    public static final class InstanceHolder {
    }

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
