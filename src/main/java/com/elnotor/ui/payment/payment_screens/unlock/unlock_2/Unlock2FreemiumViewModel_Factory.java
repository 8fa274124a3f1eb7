package com.elnotor.ui.payment.payment_screens.unlock.unlock_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory typed for Unlock2FreemiumViewModel; it declares no fields or constructor inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Unlock2FreemiumViewModel_Factory implements Factory<Unlock2FreemiumViewModel> {

    @Override
    public final Object get() {
        throw null;
    }
}
