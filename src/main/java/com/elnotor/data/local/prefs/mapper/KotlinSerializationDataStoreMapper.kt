package com.elnotor.data.local.prefs.mapper

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper

/**
 * Stores T as a JSON string. toRead decodes it and toStore encodes it, both with the given serializer.
 */
class KotlinSerializationDataStoreMapper<T : Any>(
    private val json: Json,
    private val serializer: KSerializer<T>,
) : DataStoreMapper<String, T> {

    /**
     * Throws when the stored string is not valid JSON for T.
     */
    override fun toRead(value: String): T {
        return json.decodeFromString(serializer, value)
    }

    override fun toStore(value: T): String {
        return json.encodeToString(serializer, value)
    }
}
