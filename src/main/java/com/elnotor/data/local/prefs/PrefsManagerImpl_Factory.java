/*
 * Dagger Factory type for PrefsManagerImpl, marked unscoped and unqualified. It holds no provider
 * fields and offers no static create or newInstance helpers.
 */
package com.elnotor.data.local.prefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrefsManagerImpl_Factory implements Factory<com.elnotor.data.local.prefs.PrefsManagerImpl> {
    @Override
    public com.elnotor.data.local.prefs.PrefsManagerImpl get() {
        throw null;
    }
}
