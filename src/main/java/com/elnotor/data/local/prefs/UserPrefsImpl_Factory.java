package com.elnotor.data.local.prefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for UserPrefsImpl; the empty metadata annotations record an unscoped, unqualified
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPrefsImpl_Factory implements Factory<com.elnotor.data.local.prefs.UserPrefsImpl> {
    @Override
    public com.elnotor.data.local.prefs.UserPrefsImpl get() {
        throw null;
    }
}
