/*
 * Dagger factory that builds a new LocalDateTimeConverter on each get() call; the converter has no
 * dependencies to inject.
 */
package com.elnotor.data.local.db.converter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalDateTimeConverter_Factory implements Factory<LocalDateTimeConverter> {
    @Override
    public final LocalDateTimeConverter get() {
        // Nothing is cached, so two get() calls yield two distinct converter objects.
        return new LocalDateTimeConverter();
    }

    public static final class InstanceHolder {
    }
}
