package com.elnotor.data.local.testania;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for TestaniaValidator; the empty metadata annotations record an unscoped,
 * unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TestaniaValidator_Factory implements Factory<com.elnotor.data.local.testania.TestaniaValidator> {
    @Override
    public com.elnotor.data.local.testania.TestaniaValidator get() {
        throw null;
    }
}
