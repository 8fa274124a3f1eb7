package com.elnotor.data.local.prefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for RateUsPrefsImpl; the empty metadata annotations record an unscoped,
 * unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateUsPrefsImpl_Factory implements Factory<com.elnotor.data.local.prefs.RateUsPrefsImpl> {
    @Override
    public com.elnotor.data.local.prefs.RateUsPrefsImpl get() {
        throw null;
    }
}
