package tech.torravel.fitapps_core_android.data_store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * One value kept under one key of a preferences [DataStore]. It reads as null while the key is
 * absent, and writing null removes the key.
 */
class DataStoreValue<T> internal constructor(
    private val dataStore: DataStore<Preferences>,
    private val read: (Preferences) -> T,
    private val write: (androidx.datastore.preferences.core.MutablePreferences, T) -> Unit,
) {

    suspend fun get(): T = read(dataStore.data.first())

    suspend fun set(value: T) {
        dataStore.edit { prefs -> write(prefs, value) }
    }

    /**
     * Reads on the calling thread; for places that cannot suspend.
     */
    fun getBlocking(): T = runBlocking { get() }

    /**
     * The value now and after each change.
     */
    fun getUpdates(): Flow<T> = dataStore.data.map(read).distinctUntilChanged()

    /** The value now and after each change, as [getUpdates]. */
    fun flow(): Flow<T> = getUpdates()

    val updates: Flow<T>
        @JvmName("updatesFlow") get() = getUpdates()
}

/**
 * A value stored under [key] as its [Store] type and read through [mapper].
 */
@Suppress("FunctionName")
fun <Store, Read> DataStoreValue(
    dataStore: DataStore<Preferences>,
    key: Preferences.Key<Store>,
    mapper: DataStoreMapper<Store, Read>
): DataStoreValue<Read?> = DataStoreValue(
    dataStore = dataStore,
    read = { prefs -> prefs[key]?.let(mapper::toRead) },
    write = { prefs, value -> if (value == null) prefs.remove(key) else prefs[key] = mapper.toStore(value) }
)

/**
 * A value stored under [key] as it is.
 */
fun <T> DataStore<Preferences>.dataStoreValue(key: Preferences.Key<T>): DataStoreValue<T?> =
    DataStoreValue(this, key, DirectMapper())

/**
 * A value stored under [key] as its [Store] type and read through [mapper].
 */
fun <Store, Read> DataStore<Preferences>.valueWithMapper(
    key: Preferences.Key<Store>,
    mapper: DataStoreMapper<Store, Read>
): DataStoreValue<Read?> = DataStoreValue(this, key, mapper)

suspend fun <T> DataStoreValue<T>.read(): T = get()

suspend fun <T> DataStoreValue<T>.write(value: T) = set(value)

/**
 * Removes the stored value, so it reads as null again.
 */
suspend fun <T> DataStoreValue<T?>.clear() = set(null)

fun <T> DataStoreValue<T>.observe(): Flow<T> = getUpdates()

/**
 * Removes the stored value, so it reads as null again.
 */
suspend fun <T> DataStoreValue<T?>.reset() = clear()
