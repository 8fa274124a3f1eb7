package com.elnotor.ui.payment.payment_screens.unlock.unlock_1;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory typed for Unlock1FreemiumViewModel; it declares no fields or constructor inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Unlock1FreemiumViewModel_Factory implements Factory<Unlock1FreemiumViewModel> {

    @Override
    public final Object get() {
        throw null;
    }
}
