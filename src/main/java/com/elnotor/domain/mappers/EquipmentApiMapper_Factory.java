/*
 * Supplies EquipmentApiMapper objects to Dagger through its Factory interface. The mapper takes no
 * dependencies, so no providers or prior calls are needed.
 */
package com.elnotor.domain.mappers;

import com.elnotor.domain.mapper.EquipmentApiMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EquipmentApiMapper_Factory implements Factory<EquipmentApiMapper> {

    @java.lang.Override
    public EquipmentApiMapper get() {
        // Builds a new mapper on every call, because this factory holds no scope or cached
        // instance.
        return new EquipmentApiMapper();
    }

    public static final class InstanceHolder {
    }
}
