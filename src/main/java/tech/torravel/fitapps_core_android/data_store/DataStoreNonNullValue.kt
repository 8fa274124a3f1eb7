/*
 * Wraps a nullable DataStoreValue so that both blocking reads and the updates flow substitute
 * defaultValue whenever the stored value is null.
 */
package tech.torravel.fitapps_core_android.data_store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStoreNonNullValue<Read> internal constructor(
    val value: DataStoreValue<Read?>,
    val defaultValue: Read
) {

    fun getOrDefault(): Read = value.getBlocking() ?: defaultValue

    val updates: Flow<Read>
        get() = value.getUpdates().map { it ?: defaultValue }
}
