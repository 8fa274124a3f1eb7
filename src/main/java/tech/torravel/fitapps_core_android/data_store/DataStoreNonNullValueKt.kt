/*
 * Adds suspend get and set to DataStoreNonNullValue and builds one from a DataStore key. The value
 * is either stored as is through DirectMapper or converted by a given DataStoreMapper. get returns
 * defaultValue when the underlying value reads as null.
 */
@file:JvmName("DataStoreNonNullValueKt")

package tech.torravel.fitapps_core_android.data_store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

suspend fun <Read> DataStoreNonNullValue<Read>.get(): Read {
    return value.get() ?: defaultValue
}

suspend fun <Read> DataStoreNonNullValue<Read>.set(newValue: Read) {
    value.set(newValue)
}

fun <T> DataStore<Preferences>.nonNullValue(
    key: Preferences.Key<T>,
    defaultValue: T
): DataStoreNonNullValue<T> {
    return DataStoreNonNullValue(
        value = DataStoreValue(
            dataStore = this,
            key = key,
            mapper = DirectMapper()
        ),
        defaultValue = defaultValue
    )
}

/**
 * Store is the type kept under the key and Read is what callers see; defaultValue is given in Read
 * form, so it never passes through the mapper.
 */
fun <Store, Read> DataStore<Preferences>.nonNullValueWithMapper(
    key: Preferences.Key<Store>,
    defaultValue: Read,
    mapper: DataStoreMapper<Store, Read>
): DataStoreNonNullValue<Read> {
    return DataStoreNonNullValue(
        value = DataStoreValue(
            dataStore = this,
            key = key,
            mapper = mapper
        ),
        defaultValue = defaultValue
    )
}

/**
 * Removes the stored value, so it reads as defaultValue again.
 */
suspend fun <Read> DataStoreNonNullValue<Read>.reset() = value.clear()
