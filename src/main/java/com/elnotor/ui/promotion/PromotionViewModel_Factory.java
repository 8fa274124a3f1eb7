package com.elnotor.ui.promotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph uses when a PromotionViewModel is requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromotionViewModel_Factory implements Factory<PromotionViewModel> {
    @Override
    public final PromotionViewModel get() {
        throw null;
    }
}
